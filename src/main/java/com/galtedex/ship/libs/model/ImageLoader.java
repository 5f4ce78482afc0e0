/*
 * Passes context, view and url unchanged to commonlib's ImageLoader.loadImage, with nothing done
 * here first.
 */
package com.galtedex.ship.libs.model;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载 (hands on to commonlib's ImageLoader).
 */
public class ImageLoader {

    public static void load(Context context, ImageView imageView, String url) {
        com.galtedex.commonlib.image.ImageLoader.loadImage(context, imageView, url);
    }
}
