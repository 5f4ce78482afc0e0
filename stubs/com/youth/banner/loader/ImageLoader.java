/*
 * Stand-in for com.youth.banner.loader.ImageLoader of com.youth.banner:banner 1.4.x (not served by
 * Maven Central): makes each page's ImageView and loads one image path into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
