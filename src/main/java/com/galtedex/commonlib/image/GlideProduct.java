/*
 * Implements the ImageLoaderProduct operations with Glide. It shows a URI in an ImageView with
 * optional placeholder and error images, saves a remote image to a file, and deletes the file
 * ImageLoader keeps for a URI. Display requests are tied to the given context through Glide.with.
 * Downloads are handed to ThreadManager and use the application context, so they do not depend on
 * a screen's lifetime.
 */
package com.galtedex.commonlib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * ImageLoader backend on Glide.
 */
public class GlideProduct implements ImageLoaderProduct {

    @Override
    public void loadImage(Context context, ImageView imageView, String uri, int loadingImgSrcId, int errorImgSrcId) {
        // The short form passes no listener, so the plain path without a Bitmap conversion is
        // taken.
        loadImage(context, imageView, uri, loadingImgSrcId, errorImgSrcId, null);
    }

    /**
     * A resource id of 0 means no placeholder or no error image. With a listener the image is
     * loaded as a Bitmap, so the listener gets it.
     */
    @Override
    public void loadImage(Context context, final ImageView imageView, final String uri, int loadingImgSrcId,
                          int errorImgSrcId, final ImageLoader.ImageLoadListener listener) {
        RequestOptions options = new RequestOptions().placeholder(loadingImgSrcId).error(errorImgSrcId);
        if (listener == null) {
            // Without a listener Glide picks the resource type for the source itself, so an
            // animated GIF, for example, stays animated.
            Glide.with(context).load(uri).apply(options).into(imageView);
            return;
        }
        Glide.with(context).asBitmap().load(uri).apply(options).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                listener.onLoadFailed(imageView, uri);
                // Returning false leaves the failure to Glide as usual, so the error image is
                // still shown after the listener is told.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                listener.onLoadSuccess(imageView, uri, resource);
                // False again, so Glide still sets the bitmap on the ImageView; the listener only
                // observes it.
                return false;
            }
        }).into(imageView);
    }

    /**
     * Fetches the image on a worker thread and writes it to cachePath as a JPEG.
     */
    @Override
    public void downloadImage(Context context, final String uri, final String cachePath) {
        final Context appContext = context.getApplicationContext();
        ThreadManager.getInstance().execute(() -> {
            // submit() starts a request bound to no view; get() below blocks this worker thread
            // until the bitmap is ready or the load fails.
            FutureTarget<Bitmap> target = Glide.with(appContext).asBitmap().load(uri).submit();
            try {
                Bitmap bitmap = target.get();
                try (OutputStream out = new FileOutputStream(cachePath)) {
                    // Always JPEG at quality 100 whatever the source format, so any transparency
                    // is lost; an open or write failure falls into the catch below and is only
                    // logged.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } catch (Exception e) {
                LogUtils.logDebug("downloadImage(), " + e);
            } finally {
                // Clearing the target in finally releases the request's resources whether or not
                // the download succeeded.
                Glide.with(appContext).clear(target);
            }
        });
    }

    @Override
    public void deleteCachedImage(String uri) {
        // The delete result is not checked, so a URI without a cached file is silently ignored.
        new File(ImageLoader.getCachePath(uri)).delete();
    }
}
