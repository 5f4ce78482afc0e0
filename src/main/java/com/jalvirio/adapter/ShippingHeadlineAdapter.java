/*
 * Fills each row of the shipping headline list from one ShippingData item: thumbnail, title,
 * relative publish time, view count, optional type label and author. getView reuses a recycled row
 * through the ViewHolder kept in its tag. It then works out how much screen width is left for the
 * author name once the time, label and view count take theirs, and hands that width to
 * StringUtils.ellipsize. A tap on the row opens the item's news page in the web view.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.activity.webview.BbsH5WebViewActivity;
import com.jalvirio.entity.ShippingHeadlineListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.GetImageUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

public class ShippingHeadlineAdapter extends BaseListAdapter<ShippingHeadlineListEntity.ShippingData> {

    Context context;
    CommentAdapter commentAdapter;

    public ShippingHeadlineAdapter(Context context, List<ShippingHeadlineListEntity.ShippingData> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A new row is inflated and bound only when no recycled view is offered; otherwise the
        // holder stored in the tag saves repeating the view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shipping_headline, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final ShippingHeadlineListEntity.ShippingData item = getItem(position);
        // nullToEmpty keeps a missing first image from reaching thumbUrl as null; the default
        // drawable is passed to the loader alongside the thumbnail address.
        String photo = StringUtils.nullToEmpty(item.getFirstPageImg());
        ImageLoader.loadImage(context, holder.ivMaritimePhoto, GetImageUtils.thumbUrl(context, photo), R.drawable.__bbs_pic_default);

        holder.tvMaritimeContent.setText(StringUtils.nullToEmpty(item.getTitle()));
        holder.tvMaritimeTime.setText(DateUtils.toRelativeTime(item.getPublishTime()));
        holder.tvMaritimeLookCount.setText(StringUtils.nullToEmpty(item.getViewsCount()));
        String labelName = StringUtils.nullToEmpty(item.getTypeName());
        // Both branches set visibility because a recycled row may still carry the previous item's
        // GONE or VISIBLE state.
        if (labelName.equals("")){
            holder.tvLabel.setVisibility(View.GONE);
        }else{
            holder.tvLabel.setVisibility(View.VISIBLE);
            holder.tvLabel.setText(labelName);
        }

        String author=StringUtils.nullToEmpty(item.getAuthor());
        /*--------作者信息换行并省略逻辑---------*/

        //计算需要减去显示的参数
        float lessSize = ScreenUtils.getScreenWidth(context)
                - ScreenUtils.dipToPx2(context, 130.0F);
        //发布时间
        if (!TextUtils.isEmpty(item.getPublishTime())) {
            // Each field that has text subtracts its measured text width plus its left and right
            // padding. For example, a 1080-px screen minus a 390-px margin leaves 690, and a time
            // text of 200 px with 10 px padding on each side brings it down to 470.
            lessSize = lessSize - holder.tvMaritimeTime.getPaint().measureText(item.getPublishTime())
                    - holder.tvMaritimeTime.getPaddingLeft() - holder.tvMaritimeTime.getPaddingRight();
        }
        //标签
        if (!TextUtils.isEmpty(labelName)) {
            lessSize = lessSize - holder.tvLabel.getPaint().measureText(labelName)
                    - holder.tvLabel.getPaddingLeft() - holder.tvLabel.getPaddingRight();
        }
        //浏览次数
        if (!TextUtils.isEmpty(item.getViewsCount())) {
            lessSize = lessSize - holder.tvMaritimeLookCount.getPaint().measureText(item.getViewsCount())
                    - holder.tvMaritimeLookCount.getPaddingLeft() - holder.tvMaritimeLookCount.getPaddingRight();
        }
        // The author gets whatever width is left after the three fields; fields with empty text
        // are skipped, so their space goes to the author.
        holder.tvMaritimeAuthor.setText(StringUtils.ellipsize(lessSize, holder.tvMaritimeAuthor, author));

        // 跳转到新闻详情页
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so a recycled row opens the item it now
                // shows and not the one it held before.
                BbsPageManager.openNewsWebView(context, item.getId(), BbsH5WebViewActivity.TYPE_SHIPPING_HEADLINE, 0);
            }
        });
        return view;
    }


    static class ViewHolder {
        @BindView(R2.id.iv_maritime_photo)
        ImageView ivMaritimePhoto;
        @BindView(R2.id.tv_maritime_content)
        TextView tvMaritimeContent;
        @BindView(R2.id.tv_maritime_time)
        TextView tvMaritimeTime;
        @BindView(R2.id.tv_maritime_author)
        TextView tvMaritimeAuthor;
        @BindView(R2.id.tv_maritime_look_count)
        TextView tvMaritimeLookCount;
        @BindView(R2.id.tv_label)
        TextView tvLabel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
