/*
 * Starts TakePhotoActivity for a result through a builder that gathers extras: a target path and a
 * no-zoom flag. startTakePhoto fills in a fresh cache-file path when none was set, attaches the
 * extras to the intent and returns the path, so the caller can read the image once the result
 * comes back.
 */
package com.galtedex.commonlib.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.widget.TakePhotoActivity;

public class PictureManager {
    /**
     * Keys of the extras the builder writes and TakePhotoActivity reads.
     */
    public static final String PATH_KEY = "TAKE_PHOTO_PATH";
    public static final String NO_ZOOM_KEY = "TAKE_PHOTO_NO_ZOOM";

    public PictureManager() {
    }

    /**
     * Each call creates a new file through ImageUtils.createCacheFile and returns its absolute
     * path.
     */
    public static String newImagePath() {
        return ImageUtils.createCacheFile().getAbsolutePath();
    }

    public static PictureManager.TakePhotoBuilder takePhoto() {
        return new PictureManager.TakePhotoBuilder();
    }

    public static class TakePhotoBuilder {
        private TakePhotoBuilder() {
        }

        private Intent intent = new Intent();
        private Bundle extras = new Bundle();

        /**
         *图片路径
         */
        public PictureManager.TakePhotoBuilder setPath(String path) {
            this.extras.putString(PATH_KEY, path);
            return this;
        }

        /**
         * 不缩放图片
         */
        public PictureManager.TakePhotoBuilder setNoZoom(boolean noZoom) {
            this.extras.putBoolean(NO_ZOOM_KEY, noZoom);
            return this;
        }

        /**
         * The builder keeps its intent and extras, so calling this twice reuses the path stored by
         * the first call.
         */
        public String startTakePhoto(Activity activity, int requestCode) {
            this.intent.setClass(activity, TakePhotoActivity.class);
            String path;
            if (!this.extras.containsKey(PATH_KEY)) {
                path = PictureManager.newImagePath();
                this.setPath(path);
            } else {
                path = this.extras.getString(PATH_KEY);
            }

            this.intent.putExtras(this.extras);
            activity.startActivityForResult(this.intent, requestCode);
            // Plays the open animation for the entering activity and none (0) for the one being
            // left.
            activity.overridePendingTransition(R.anim.activity_open,0);
            return path;
        }
    }
}
