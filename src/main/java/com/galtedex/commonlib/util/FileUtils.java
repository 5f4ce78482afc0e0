/*
 * Classifies a URL string by the extension at the end of its URI path, so query strings and
 * fragments do not affect the result. Each check returns false for empty input or a URI without a
 * path.
 */
package com.galtedex.commonlib.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Function： 文件工具类
 */

public class FileUtils {

  public static boolean isPdfFile(String url) {
    if (TextUtils.isEmpty(url)){
      return false;
    }
    Uri uri = Uri.parse(url);
    if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
      String path = uri.getPath();
      if (path.toLowerCase().endsWith(".pdf")) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only the lower-case suffixes .jpg, .jpeg and .png match, since the path is compared without
   * lower-casing.
   */
  public static boolean isImageFile(String url) {
    if (TextUtils.isEmpty(url)){
      return false;
    }
    Uri uri = Uri.parse(url);
    if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
      String path = uri.getPath();
      if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")) {
        return true;
      }
    }
    return false;
  }

  /**
   * Matches paths ending in .doc or .docx, compared case-sensitively.
   */
  public static boolean isWordFile(String url) {
    if (TextUtils.isEmpty(url)){
      return false;
    }
    Uri uri = Uri.parse(url);
    if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
      String path = uri.getPath();
      if (path.endsWith(".doc") || path.endsWith(".docx")) {
        return true;
      }
    }
    return false;
  }

}
