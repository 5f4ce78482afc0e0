/*
 * Shows a list of affiliations, each with an image and a name, and on click decides whether the
 * user may apply to join. The outcome depends on applyStatus, which is set from outside through
 * setApplyStatus and read at click time, so a later update takes effect without rebinding. Codes
 * "-1" and "2" open the apply page for the clicked affiliation's id. Codes "0", "1" and "10" show
 * a toast saying the application is under review, the user already belongs, or the user is an
 * administrator. Any other code only records the statistics event.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalvirio.R;
import com.jalvirio.entity.affiliation.AffiliationListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.view.RecyclerViewBaseAdapter;
import com.galtedex.commonlib.view.ViewHolder;

import java.util.List;

public class BbsAffiliationListAdapter extends RecyclerViewBaseAdapter<AffiliationListEntity.AffiliationInfo> {

    String applyStatus;

    public BbsAffiliationListAdapter(Context context, List<AffiliationListEntity.AffiliationInfo> data) {
        super(context, R.layout.item_bbs_affiliation_list, data);
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    @Override
    public void bindItem(ViewHolder holder, final AffiliationListEntity.AffiliationInfo item) {
        ImageView affiliationPhoto = (ImageView) holder.findView(R.id.affiliation_photo);
        // A null image url or name is replaced by an empty string before use; the default
        // affiliation icon is passed to the loader.
        ImageLoader.loadImage2(context, affiliationPhoto, StringUtils.nullToEmpty(item.getImgUrl()), R.drawable.icon_bbs_affiliation_default);
        holder.setText2(R.id.affiliation_name, StringUtils.nullToEmpty(item.getName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The statistics event is recorded on every click, before the status is checked.
                StatisticManager.getInstance().trackEvent("/bbs/affiliationList", "gslist_guishu_click");
                if (applyStatus.equals("-1") || applyStatus.equals("2")) {
                    applyAffiliation(item.getId());
                } else if (applyStatus.equals("0")) {
                    ToastUtils.showToast(context, "您的归属圈申请已提交，正在审核中，请耐心等待");
                } else if (applyStatus.equals("1")) {
                    ToastUtils.showToast(context, "您已经加入归属，不可再进行申请");
                } else if (applyStatus.equals("10")) {
                    ToastUtils.showToast(context, "您是归属管理员，不可进行申请");
                }
            }
        });
    }

    private void applyAffiliation(long affiliationId) {
        BbsPageManager.openApplyAffiliation(context, affiliationId);
    }
}
