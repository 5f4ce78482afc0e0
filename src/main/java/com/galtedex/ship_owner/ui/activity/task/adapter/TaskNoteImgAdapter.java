/*
 * Shows a log entry's images as thumbnails in a small grid and opens a full-size preview on tap.
 * Each cell loads the thumbnail at its adapter position, or an empty URL when the thumbnail list
 * is shorter. When the context is an Activity, each cell is sized to a seventh of the screen
 * width. A click passes the whole full-size list and the tapped position to PhotoPreview.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.view.RecyclerViewBaseAdapter;
import com.galtedex.commonlib.view.ViewHolder;
import com.galtedex.ship_owner.R;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class TaskNoteImgAdapter extends RecyclerViewBaseAdapter<String> {

    Context mContext;
    ArrayList<String> imageUrls;
    List<String> thumbUrls;

    public TaskNoteImgAdapter(Context context, int resLayoutId, ArrayList<String> imageUrls, List<String> thumbUrls) {
        super(context, resLayoutId, imageUrls);
        this.mContext = context;
        this.imageUrls = imageUrls;
        this.thumbUrls = thumbUrls;
    }

    @Override
    public int getItemCount() {
        // The count follows the full-size list, so the thumbnail list may hold fewer entries.
        return imageUrls.size();
    }

    @Override
    public void bindItem(ViewHolder holder, final String i) {
        final ImageView viewById = (ImageView) holder.findView(R.id.img_small);
        String thumbUrl = null;
        // E.g. with 3 images and 2 thumbnails, position 2 gets an empty URL and shows the loader's
        // placeholder or error image.
        if (thumbUrls.size() > holder.getAdapterPosition()) {
            thumbUrl = thumbUrls.get(holder.getAdapterPosition());
        } else {
            thumbUrl = "";
        }

        ImageLoader.loadImage(mContext, viewById, thumbUrl, R.mipmap.ic_image_loading, R.mipmap.ic_image_error);

        // Sizing only happens with an Activity context, and the cast expects the image's parent to
        // be a RelativeLayout; e.g. a 1080 px wide screen gives 154 px square cells.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            int screenWidth = ScreenUtils.getScreenWidth(activity);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewById.getLayoutParams();
            layoutParams.width = layoutParams.height = screenWidth / 7;
            viewById.setLayoutParams(layoutParams);
        }
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoPreview.builder()
                        .setPhotos(imageUrls)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .start((Activity) mContext);

            }
        });
    }
}
