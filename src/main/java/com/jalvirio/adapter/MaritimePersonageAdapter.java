/*
 * Renders maritime personnel articles as list rows: thumbnail cover, title, relative publish time,
 * view count, and an author name trimmed to the space left over. getView reuses rows through the
 * tag-stored ViewHolder and rebinds everything for each item. Tapping a row opens the article in
 * the news web view, identified by its id and the maritime type constant.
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
import com.jalvirio.activity.webview.BbsH5WebViewActivity;
import com.jalvirio.entity.MaritimeListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.GetImageUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

public class MaritimePersonageAdapter extends BaseListAdapter<MaritimeListEntity.MaritimeDate> {
    CommentAdapter commentAdapter;
    /**
     * Set in the constructor to the same Context given to the superclass. getView's uses of
     * context refer to this field.
     */
    Context context;

    public MaritimePersonageAdapter(Context context, List<MaritimeListEntity.MaritimeDate> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_maritime_personage, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MaritimeListEntity.MaritimeDate maritime = getItem(position);
        String coverImg = StringUtils.nullToEmpty(maritime.getCoverImg());
        // The cover URL is turned into a thumbnail URL first. The bundled default picture is
        // passed as the drawable for the image view.
        ImageLoader.loadImage(context, viewHolder.ivMaritimePhoto,
                GetImageUtils.thumbUrl(context, coverImg),
                R.drawable.__bbs_pic_default
        );
        viewHolder.tvMaritimeContent.setText(StringUtils.nullToEmpty(maritime.getTitle()));
        viewHolder.tvMaritimeTime.setText(DateUtils.toRelativeTime(maritime.getPublishTime()));
        // View count is shown as the raw string, with null shown as empty.
        viewHolder.tvMaritimeLookCount.setText(StringUtils.nullToEmpty(maritime.getViewsCount()));

        String authorStr = StringUtils.nullToEmpty(maritime.getAuthor());
        // Author width starts as the screen width minus 130dp. It then loses the measured width
        // plus horizontal padding of the publish time string and of the view count, each only when
        // non-empty. For example, 900px left after the 130dp, minus a 200px time and a 60px count
        // with no padding, leaves 640px.
        float remainTextWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx2(context, 130);
        if (!TextUtils.isEmpty(maritime.getPublishTime())) {
            remainTextWidth -= viewHolder.tvMaritimeTime.getPaint().measureText(maritime.getPublishTime()) +
                    viewHolder.tvMaritimeTime.getPaddingLeft() +
                    viewHolder.tvMaritimeTime.getPaddingRight();
        }

        if (!TextUtils.isEmpty(maritime.getViewsCount())) {
            remainTextWidth -= viewHolder.tvMaritimeLookCount.getPaint().measureText(maritime.getViewsCount()) +
                    viewHolder.tvMaritimeLookCount.getPaddingLeft() +
                    viewHolder.tvMaritimeLookCount.getPaddingRight();
        }

        viewHolder.tvMaritimeAuthor.setText(StringUtils.ellipsize(remainTextWidth, viewHolder.tvMaritimeAuthor, authorStr));
        // Set on every bind so a recycled row opens the item it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openNewsWebView(context, maritime.getId(), BbsH5WebViewActivity.TYPE_MARITIME_PERSONNAGE, 0);
            }
        });
        return convertView;
    }

    /**
     * Filled by ButterKnife.bind on first inflation and kept as the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.iv_maritime_photo)
        ImageView ivMaritimePhoto;//图片
        @BindView(R.id.tv_maritime_content)
        TextView tvMaritimeContent;//标题
        @BindView(R.id.tv_maritime_time)
        TextView tvMaritimeTime;//时间
        @BindView(R.id.tv_maritime_author)
        TextView tvMaritimeAuthor;//作者
        @BindView(R.id.tv_maritime_look_count)
        TextView tvMaritimeLookCount;//次数

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
