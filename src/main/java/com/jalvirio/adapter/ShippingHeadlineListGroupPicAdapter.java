/*
 * Fills each row of a picture-group headline list from one ShippingData item: thumbnail, title,
 * relative publish time, view count and author. getView reuses the ViewHolder tagged on a recycled
 * row. It then shrinks the width left for the author by the width of the time and view-count texts
 * before handing it to StringUtils.ellipsize. The row's click listener is set anew on each bind.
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
import com.jalvirio.entity.ShippingHeadlineListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.GetImageUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

/**
 * Same row layout shape as the headline list. The label here is always hidden, and a tap opens the
 * picture group.
 */
public class ShippingHeadlineListGroupPicAdapter extends BaseListAdapter<ShippingHeadlineListEntity.ShippingData> {

    Context context;

    public ShippingHeadlineListGroupPicAdapter(Context context, List<ShippingHeadlineListEntity.ShippingData> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A row is inflated and bound only when no recycled view is given; a reused row keeps its
        // holder in the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shipping_headline_group_pic, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final ShippingHeadlineListEntity.ShippingData item = getItem(position);
        // nullToEmpty guards the image address, title and view count against null before they
        // reach the loader and the text views.
        String photo = StringUtils.nullToEmpty(item.getFirstPageImg());//首图地址
        ImageLoader.loadImage(context, holder.ivMaritimePhoto, GetImageUtils.thumbUrl(context, photo), R.drawable.__bbs_pic_default);

        holder.tvMaritimeContent.setText(StringUtils.nullToEmpty(item.getTitle()));//内容标题
        holder.tvMaritimeTime.setText(DateUtils.toRelativeTime(item.getPublishTime()));
        holder.tvMaritimeLookCount.setText(StringUtils.nullToEmpty(item.getViewsCount()));//观看次数
        holder.tvLabel.setVisibility(View.GONE);//资讯标签

        String author=StringUtils.nullToEmpty(item.getAuthor());//资讯作者
        /*--------作者信息换行并省略逻辑---------*/

        //计算需要减去显示的参数
        float lessSize = ScreenUtils.getScreenWidth(context)
                - ScreenUtils.dipToPx2(context, 20.0F);

        // Here the margin is only 20 dp and no label width is subtracted. For example, a 1080-px
        // screen minus a 60-px margin leaves 1020, and a view count of 40 px with 8 px padding on
        // each side leaves 964 for the author.
        if (!TextUtils.isEmpty(item.getPublishTime())) {
            lessSize = lessSize - holder.tvMaritimeTime.getPaint().measureText(item.getPublishTime())
                    - holder.tvMaritimeTime.getPaddingLeft() - holder.tvMaritimeTime.getPaddingRight();
        }
        if (!TextUtils.isEmpty(item.getViewsCount())) {
            lessSize = lessSize - holder.tvMaritimeLookCount.getPaint().measureText(item.getViewsCount())
                    - holder.tvMaritimeLookCount.getPaddingLeft() - holder.tvMaritimeLookCount.getPaddingRight();
        }
        // Empty time or view-count texts are skipped, so their width goes to the author.
        holder.tvMaritimeAuthor.setText(StringUtils.ellipsize(lessSize, holder.tvMaritimeAuthor, author));

        // Setting the listener on every bind keeps a recycled row pointing at the item it now
        // shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picture group for this item's id.
                BbsPageManager.openGroupPic(context, item.getId());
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
