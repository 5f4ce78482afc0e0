/*
 * Stand-in for com.umeng.socialize.media.UMImage of Umeng share (not served by Maven Central): an
 * image to share, from a resource id, a Bitmap or a URL.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    final Object source;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    @Override
    public String toString() {
        return "image " + source;
    }
}
