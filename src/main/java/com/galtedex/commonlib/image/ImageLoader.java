/*
 * Static helpers for showing, downloading and tracking cached images, all delegating to a new
 * GlideProduct per call. Most display overloads fill in defaults and end in the six-argument
 * loadImage; loadImage2 calls the product's five-argument method directly. downloadImage,
 * isImageCached and deleteCachedImage all derive the file location from getCachePath, so a
 * downloaded image is found and removed at the same path.
 */
package com.galtedex.commonlib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.MD5Utils;

import java.io.File;

/**
 *
 * 图片加载管理类.
 */

public class ImageLoader {

    /**
     * Passes an empty url and uses the error image as both the loading and the error placeholder.
     */
    public static void loadImage(Context context, ImageView imageView, int errorImageResId) {
        loadImage(context, imageView, "", errorImageResId, errorImageResId, null);
    }
    public static void loadImage2(Context context, ImageView imageView,String url,int errorImageResId) {
        new GlideProduct().loadImage(context, imageView, url, errorImageResId,errorImageResId);
    }


    /**
     * Unlike the other overloads, an empty or null url returns here without touching the view;
     * otherwise it loads with 0 for both placeholder ids and no listener.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url))
            return;
        loadImage(context, imageView, url, null);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int errorImageResId) {
        loadImage(context, imageView, url, errorImageResId, errorImageResId);
    }

    public static void loadImage(Context context, ImageView imageView, String url, ImageLoadListener listener) {
        loadImage(context, imageView, url, 0, 0, listener);
    }
    public static void loadImage(Context context, ImageView imageView, String url, int loadingImgSrcId, int errorImgSrcId) {
        loadImage(context, imageView, url, loadingImgSrcId, errorImgSrcId, null);
    }

    public static void loadImage(Context context, ImageView imageView, String url,
                                 int loadingImgSrcId, int errorImgSrcId, ImageLoadListener listener) {
        new GlideProduct().loadImage(context, imageView, url, loadingImgSrcId, errorImgSrcId, listener);
    }

    public static void downloadImage(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.logDebug("imageUrl is null or empty");
            return;
        }
        // The target path comes from getCachePath, which is what isImageCached and
        // deleteCachedImage later check.
        new GlideProduct().downloadImage(context, url, getCachePath(url));
    }

    public static boolean isImageCached(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        String cachePath = getCachePath(url);
        File file = new File(cachePath);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    public static void deleteCachedImage(String url) {
        if (TextUtils.isEmpty(url))
            return;
        String cachePath = getCachePath(url);
        File file = new File(cachePath);
        if (file.exists()) {
            // The boolean result of delete is ignored, and a missing file is a no-op.
            file.delete();
        }
    }

    /**
     * Builds the cache directory string followed directly by the MD5 of the url and ".jpg", so the
     * same url always maps to the same file; an empty url gives "".
     */
    public static String getCachePath(String url) {
        if (!TextUtils.isEmpty(url)) {
            return ImageUtils.getCacheDir() + MD5Utils.md5(url) + ".jpg";
        } else {
            return "";
        }
    }

    /**
     * Passed unchanged to the product's six-argument loadImage; which callback fires, and on which
     * thread, is decided there.
     */
    public interface ImageLoadListener {
        void onLoadSuccess(ImageView imageView, String url, Bitmap bitmap);
        void onLoadFailed(ImageView imageView, String url);
    }

}
