/*
 * Contract for an image backend: show a uri in a view with loading and error placeholders,
 * optionally report to a listener, download to a given cache path, and delete a cached copy.
 */
package com.galtedex.commonlib.image;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderProduct {

    void loadImage(Context context, ImageView imageView, String uri, int loadingImgSrcId, int errorImgSrcId);

    void loadImage(Context context, ImageView imageView, String uri, int loadingImgSrcId, int errorImgSrcId, ImageLoader.ImageLoadListener listener);

    void downloadImage(Context context, String uri, String cachePath);

    void deleteCachedImage(String uri);

}
