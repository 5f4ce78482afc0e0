/*
 * Lays out a grid of image URLs, loading each one through ImageLoader with a default placeholder
 * and opening a photo preview when an image is tapped. A lone image is sized twice: first from an
 * optional "W*H" hint string, then again from the real bitmap once it has loaded. Both passes use
 * the same three-way ratio rule against the grid width, so the view ends up portrait, landscape or
 * square.
 */
package com.galtedex.commonlib.widget.showpic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class MyNineGridLayout extends NineGridLayout {

    protected static final int MAX_COLUMN_COUNT = 3;

    public MyNineGridLayout(Context context) {
        super(context, null);
    }


    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void loadImage(RatioImageView imageView, String url) {
        ImageLoader.loadImage(context, imageView, url, R.drawable.__bbs_pic_default, R.drawable.__bbs_pic_default);
    }

    @Override
    protected boolean loadSingleImage(final RatioImageView imageView, String url, final int gridWidth, String imgWxH) {
        int imageW;
        int imageH;

        if (!TextUtils.isEmpty(imgWxH)) {
            int w = 0;
            int h = 0;
            if (imgWxH.contains("*")) {
                int edIndex = imgWxH.indexOf("*");
                w = StringUtils.parseInt(imgWxH.substring(0, edIndex), 0);
                h = StringUtils.parseInt(imgWxH.substring(edIndex + 1, imgWxH.length()), 0);
            }
            // Tall case, where h/w is at least 4/3: half the grid width at 3:4. For gridWidth 900
            // and hint "600*900", 2700 >= 2400 gives 450x600. A hint with no '*' leaves w and h at
            // 0, so 0 >= 0 also lands here.
            if (h * 3 >= w * 4) {
                imageW = gridWidth / 2;
                imageH = imageW * 4 / 3;
            } else if (h * 4 < w * 3) {
                imageW = gridWidth * 2 / 3;
                imageH = imageW * 3 / 4;
            } else {
                imageW = gridWidth / 2;
                imageH = imageW;
            }
            setViewSize(imageView, imageW, imageH);
        }
        // The placeholder and crop mode are set before the async load, so the view shows something
        // while the bitmap arrives.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.__bbs_pic_default);
        ImageLoader.loadImage(context, imageView, url, new ImageLoader.ImageLoadListener() {
            @Override
            public void onLoadSuccess(ImageView  view, String url, Bitmap loadedImage) {
                int bitmapW = loadedImage.getWidth();
                int bitmapH = loadedImage.getHeight();
                int imageW;
                int imageH;
                // The real bitmap dimensions replace the hint, so a missing or wrong hint is
                // corrected once loading succeeds. On failure the size from the hint, if any,
                // stays.
                if (bitmapH * 3 >= bitmapW * 4) {
                    imageW = gridWidth / 2;
                    imageH = imageW * 4 / 3;
                } else if (bitmapH * 4 < bitmapW * 3) {
                    imageW = gridWidth * 2 / 3;
                    imageH = imageW * 3 / 4;
                } else {
                    imageW = gridWidth / 2;
                    imageH = imageW;
                }
                setViewSize(imageView, imageW, imageH);
            }

            @Override
            public void onLoadFailed(ImageView  view, String url) {
            }
        });
        return false;
    }

    @Override
    protected void onImageClick(int position, String url, List<String> urls) {
        // The preview opens on the first index of the tapped URL. The casts need urls to be an
        // ArrayList and context to be an Activity, otherwise they throw ClassCastException.
        PhotoPreview.builder()
                .setPhotos((ArrayList<String>) urls)
                .setCurrentItem(urls.indexOf(url))
                .setShowDeleteButton(false)
                .start((Activity) context);
    }
}
