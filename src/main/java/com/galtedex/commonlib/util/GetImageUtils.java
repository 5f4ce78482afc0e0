/*
 * Builds resized-image URLs by adding an x-oss-process resize instruction to the query string of
 * the original URL. The three single-URL methods each size the target to one third of the screen
 * width that ScreenUtils reports and delegate to buildThumbUrl. thumbUrls applies thumbUrl to each
 * element of a list.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function： 获取经过oss处理的图片链接的工具类
 */

public class GetImageUtils {

  /**
   * Name of the query parameter whose value carries the image processing instruction.
   */
  private static final String OSS_PROCESS_PARAM = "x-oss-process";

  /**
   * 全屏显示的大图时，把传入的图片处理成按照全屏的屏幕宽度缩小为三分之一的比例的小图
   *
   * @param context
   * @param imageUrl 原图片路径
   * @return 经过oss处理的图片链接
   */
  public static String thumbUrl(Context context, String imageUrl) {
    return buildThumbUrl(imageUrl, ScreenUtils.getScreenWidth(context) / 3);
  }

  /**
   * 展示在整个屏幕的图片，请求展示的图片时使用
   *
   * @param context
   * @param imageUrl 原图片路径
   * @return 经过oss处理的图片链接
   */
  public static String thumbUrlForScreen(Context context, String imageUrl) {
    // Uses the same one-third width as thumbUrl, so it returns the same URL for the same input.
    return buildThumbUrl(imageUrl, ScreenUtils.getScreenWidth(context) / 3);
  }

  /**
   * 展示在非全屏的图片，请求展示的小图时使用
   *
   * @param context
   * @param imageUrl 原图片路径
   * @return 经过oss处理的图片链接
   */
  public static String thumbUrlForDisplay(Context context, String imageUrl) {
    return buildThumbUrl(imageUrl, ScreenUtils.getScreenWidth(context) / 3);
  }

  /**
   * 把传入好多原图的url集合转换成经过除以3处理好的链接
   *
   * @param imageUrls 原图的集合
   * @return 转换好的集合
   */
  public static List<String> thumbUrls(Context context, List<String> imageUrls) {
    List<String> resultList = new ArrayList<>();
    // A null list yields an empty list, and the output order matches the input order.
    for (int i = 0; imageUrls != null && i < imageUrls.size(); i++) {
      resultList.add(thumbUrl(context, imageUrls.get(i)));
    }
    return resultList;
  }

  /**
   * 根据现有url处理生成缩略图url
   */
  private static String buildThumbUrl(String imageUrl, int thumbImageWidth) {
    // An empty URL gives "", and a width of zero or less leaves the URL untouched.
    if (TextUtils.isEmpty(imageUrl)) {
      LogUtils.logDebug("imageUrl is null.");
      return "";
    }

    if (thumbImageWidth <= 0) {
      LogUtils.logDebug("thumbImageWidth is error.");
      return imageUrl;
    }

    Uri uri = Uri.parse(imageUrl);
    // buildUpon keeps the existing scheme, path and query, so the parameter is added after any
    // parameters already there. With a screen width of 1080, the value ends in s_360.
    Uri.Builder builder = uri.buildUpon();
    builder.appendQueryParameter(OSS_PROCESS_PARAM,
        "image/resize,mfit,s_" + thumbImageWidth);
    return builder.build().toString();
  }
}
