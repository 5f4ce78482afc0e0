/*
 * Lists inspection companies with logo, name and introduction, and gives each row a details link
 * and an order button. A row behaves in one of two ways, chosen by whether the host
 * FindCommodityInspectionListActivity carries a waybill number: with one, tapping the row hands
 * the item back to that activity as its result and the order button is hidden; without one, the
 * order button opens a two-choice dialog leading to a plain order or an order bound to a waybill.
 * A permission check afterwards can hide the order button in either case.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserPermissionManager;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.FindCommodityInspectionEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.FindCommodityInspectionListActivity;

import java.util.List;

public class FindCommodityInspectionAdapter extends BaseListAdapter<FindCommodityInspectionEntity.DataBean> {

    /**
     * Host screen, read for its waybill number and used to return a picked item and finish.
     */
    private FindCommodityInspectionListActivity listActivity;

    public FindCommodityInspectionAdapter(Context context, List<FindCommodityInspectionEntity.DataBean> list, FindCommodityInspectionListActivity listActivity) {
        super(context, list);
        this.listActivity = listActivity;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are inflated only when none is offered for reuse; the holder travels in the view's
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_find_commodity_inspection_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listeners below are set again on every call and capture this item, so a reused row
        // acts on its current company.
        FindCommodityInspectionEntity.DataBean item = getItem(i);
        ImageLoader.loadImage(context, holder.commodityInspectionCompanyLogo, item.getCompanyPhoto(), R.mipmap.the_owner_role);
        holder.commodityInspectionCompanyName.setText(item.getCompanyName());
        holder.commodityInspectionCompanyIntroduc.setText(item.getCompanyIntroduc());
        // 查看详情
        holder.tvCompanyDetails.setOnClickListener(v -> PageManager.openCommodityCompanyDetails(item.getId(), context));
        //点击下单
        holder.tvOpen.setOnClickListener(v -> {
            StatisticManager.getInstance().trackEvent("/inspection/companyList", "zsj_lb_xiaweituo_click");
            // The choice order sets pos: 0 is a plain order with the company's business contact, 1
            // opens the waybill picker with the same details; the matching event is tracked before
            // either page opens.
            new BottomListDialog<String>(context).setStringItems(new String[]{"普通下单", "绑定运单下单"}, new BottomListDialog.OnItemClickListener2() {
                @Override
                public void onTextItemChosen(String text, int pos) {
                    if (pos == 0) {
                        StatisticManager.getInstance().trackEvent("/inspection/companyList", "zsj_lb_xwt_putong_click");
                        PageManager.openPlaceCommodityInspectionWithBusiness(context, item.getBusinessChatUserName(), item.getId(), item.getCompanyName(), item.getBusinessUserPhone(), item.getBusinessUserId(), item.getBusinessUserName());
                    } else if (pos == 1) {
                        StatisticManager.getInstance().trackEvent("/inspection/companyList", "zsj_lb_xwt_yundan_click");
                        // The argument order differs from openPlaceCommodityInspectionWithBusiness above.
                        // Each call must follow its own method's parameter order.
                        PageManager.openFindUnbindWaybill(context, item.getBusinessChatUserName(), item.getBusinessUserPhone(), item.getId(), item.getCompanyName(), item.getBusinessUserName(), item.getBusinessUserId());
                    }
                }
            }).setCancelVisible(true).show();
        });

        // With a waybill number the whole row becomes a picker: it returns the item under the
        // extra key "DateBean" with RESULT_OK and closes the list. Passing item to putExtra means
        // DataBean must fit one of Intent's extra types, such as Serializable or Parcelable.
        if (!TextUtils.isEmpty(listActivity.getWaybillNo())) {
            convertView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("DateBean", item);
                listActivity.setResult(Activity.RESULT_OK, intent);
                listActivity.finish();
            });
            holder.tvOpen.setVisibility(View.GONE);
        } else {
            holder.tvOpen.setVisibility(View.VISIBLE);
        }
        // Runs after the waybill branch so that, without create-entrust permission, the order
        // button stays hidden even where the branch above made it visible.
        if (!UserPermissionManager.getInstance().canCreateEntrust()) {
            holder.tvOpen.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.commodity_inspection_company_logo)
        ImageView commodityInspectionCompanyLogo;
        @BindView(R.id.commodity_inspection_company_name)
        TextView commodityInspectionCompanyName;
        @BindView(R.id.commodity_inspection_company_introduc)
        TextView commodityInspectionCompanyIntroduc;
        @BindView(R.id.item_find_commodity_inspection_right_img)
        ImageView itemFindCommodityInspectionRightImg;
        @BindView(R.id.tv_company_details)
        TextView tvCompanyDetails;
        @BindView(R.id.tv_open)
        TextView tvOpen;
        @BindView(R.id.rl_details)
        RelativeLayout rlDetails;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
