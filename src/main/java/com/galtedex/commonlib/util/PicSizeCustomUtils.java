/*
 * Builds thumbnail URLs by appending an image-resize query parameter to a picture URL. The three
 * single-URL getters each size the thumbnail to a third of the screen width and delegate to
 * transformToThumbImageUrl. The list variant maps each URL in order.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 裁减图片缩略图
 */

public class PicSizeCustomUtils {
    /**
     * The query parameter name under which the resize instruction is appended.
     */
    private static final String SUFFIX_KEY = "x-oss-process";

    /**
     * 帖子图片缩略图
     *
     * @param context
     * @param picUrl
     * @return
     */
    public static String getBbsPicThumUrl(Context context, String picUrl) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Integer division: a 1080-pixel-wide screen gives 360.
        int widthThumb = screenWidth / 3;
        return transformToThumbImageUrl(picUrl, widthThumb);
    }

    /**
     * 帖子图片缩略图列表
     *
     * @param context
     * @param listPicUrl
     * @return
     */
    public static List<String> getBbsPicThumUrlList(Context context, List<String> listPicUrl) {
        List<String> picUrls = new ArrayList<>();
        // A null list yields an empty result. Entries map one to one, so an empty URL becomes ""
        // in the same position.
        for (int i = 0; listPicUrl != null && i < listPicUrl.size(); i++) {
            picUrls.add(getBbsPicThumUrl(context, listPicUrl.get(i)));
        }
        return picUrls;
    }

    public static String getMaritimePersonagePicThumUrl(Context context, String picUrl) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int widthThumb = screenWidth / 3;
        return transformToThumbImageUrl(picUrl, widthThumb);
    }

    public static String getShippingHeadlinePicThumUrl(Context context, String picUrl) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int widthThumb = screenWidth / 3;
        return transformToThumbImageUrl(picUrl, widthThumb);
    }

    /**
     * 转换到缩略图样式地址
     *
     * @param imageUrl        传入图片地址
     * @param thumbImageWidth 缩略图的宽度，单位为像素
     */
    private static String transformToThumbImageUrl(String imageUrl, int thumbImageWidth) {
        if (TextUtils.isEmpty(imageUrl)) {
            LogUtils.logError("imageUrl is null.");
            return "";
        }

        // A width of zero or less returns the URL unchanged and no resize instruction is added.
        if (thumbImageWidth <= 0) {
            LogUtils.logError("thumbImageWidth is error.");
            return imageUrl;
        }

        Uri uri = Uri.parse(imageUrl);
        Uri.Builder builder = uri.buildUpon();
        // For a width of 360 the value is "image/resize,mfit,s_360". appendQueryParameter adds it
        // after any query parameters already present, encoding it as needed.
        String imageProcessValue = "image/resize,mfit,s_" + thumbImageWidth;

        Uri newUri = builder.appendQueryParameter(SUFFIX_KEY, imageProcessValue).build();
        return newUri.toString();
    }
}
