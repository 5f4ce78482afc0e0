/*
 * Saves bitmaps at quality 100 through ImageUtils.saveBitmap into one of two fixed directories on
 * external storage, one for preview and one for cache. Both methods handle an IOException by
 * logging it. The preview save returns the path, or "" on failure, and shows a toast on success.
 * The cache save returns true or false.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.IOException;

public class ShipImageUtils {
    /**
     * Both paths are built once, when the class loads, from the external storage root at that
     * moment.
     */
    private static final String IMG_CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/sinochem/ship_owner/cache/image/";
    private static final String IMG_PREVIEW_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/sinochem/ship_owner/image/";


    /**
     * 保存图片到本地预览目录
     *
     * @param context 上下文对象
     * @param image   待保存图片bitmap
     * @param name    图片名称
     * @return 图片路径
     */
    public static String saveImageToPreview(Context context, Bitmap image, String name) {
        String filePath = "";
        try {
            // name is appended directly, with no separator or extension added.
            filePath = IMG_PREVIEW_PATH + name;
            ImageUtils.saveBitmap(context, filePath, image, 100);

            // The toast appears only when saveBitmap returns without throwing.
            ToastUtils.showToast(context,"已保存到系统相册");
        } catch (IOException e) {
            LogUtils.logError(e.toString());
            return "";
        }
        return filePath;
    }

    /**
     * 保存图片到缓存目录
     *
     * @param context 上下文对象
     * @param image   待保存图片bitmap
     * @param name    图片名称
     * @return true or false
     */
    public static boolean saveImageToCache(Context context, Bitmap image, String name) {
        try {
            ImageUtils.saveBitmap(context, IMG_CACHE_PATH + name, image, 100);
        } catch (IOException e) {
            LogUtils.logError(e.toString());
            return false;
        }
        return true;
    }
}
