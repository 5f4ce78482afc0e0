/*
 * Shows a post's images in a RecyclerView as square thumbnails sized to three per row, and opens a
 * full-size preview when one is tapped. The full-size list sets the item count, and thumbnails are
 * matched to it by adapter position. Tapping passes the full-size list and the tapped position to
 * PhotoPreview.
 */
package com.galtedex.ship_owner.ui.activity.bbs.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.androidkun.adapter.BaseAdapter;
import com.androidkun.adapter.ViewHolder;
import com.galtedex.ship.libs.model.ImageLoader;
import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class PhotoAdapter extends BaseAdapter<String> {
    Context context;
    /**
     * list holds the full-size URLs; it sets the item count and is what the preview shows.
     */
    ArrayList<String> list;
    List<String> thum_list;

    public PhotoAdapter(Context context, int layoutId, ArrayList<String> url, List<String> thum_url) {
        super(context, R.layout.item_img_big, url);
        this.context = context;
        this.list = url;
        this.thum_list = thum_url;
    }


    @Override
    public void convert(final ViewHolder holder, String s) {
        ImageView img_small = holder.getView(R.id.img_small);
        //设置大小：每行三张
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int width = DensityUtils.getWindowsWidth(activity);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_small.getLayoutParams();
            // Each side is the window width minus dip2px(context, 60), divided by three. For
            // example, width 1080 with the margin converting to 180 gives (1080 - 180) / 3 = 300.
            lp.height = (width - DensityUtils.dip2px(context, 60)) / 3;
            lp.width = (width - DensityUtils.dip2px(context, 60)) / 3;
            img_small.setLayoutParams(lp);
        }

        //正常的图片展示
        String small_url = "";
        // A thumbnail list shorter than the full list leaves small_url as the empty string instead
        // of reading past its end.
        if (thum_list.size() > holder.getAdapterPosition()) {
            small_url = thum_list.get(holder.getAdapterPosition());
        }
        ImageLoader.load(context, img_small, small_url);
        //点击图片的时候
        img_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read when the tap happens, so the preview opens at the
                // image's current position. The start call casts context to Activity and fails if
                // it is not one.
                PhotoPreview.builder()
                        .setPhotos(list)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .start((Activity) context);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
