/*
 * Hands image compression to commonlib's ImageUtils.compressImage and returns the path it gives
 * back.
 */
package com.galtedex.ship.libs.util;

import android.content.Context;

public class ImageUtils {

    /**
     * 压缩图片，返回压缩后的路径
     */
    public static String compressImage(Context context, String imgPath) {
        return com.galtedex.commonlib.util.ImageUtils.compressImage(context, imgPath);
    }
}
