package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Picks photos from the device's images. The caller's onActivityResult gets the chosen file
 * paths as a String ArrayList under KEY_SELECTED_PHOTOS.
 */
public class PhotoPicker {

    public final static int REQUEST_CODE = 233;
    public final static String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public final static String EXTRA_MAX_COUNT = "MAX_COUNT";
    public final static String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public final static String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";
    public final static String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private final Intent pickerIntent = new Intent();

        public void start(Activity activity, int requestCode) {
            pickerIntent.setClass(activity, PhotoPickerActivity.class);
            activity.startActivityForResult(pickerIntent, requestCode);
        }

        /** The most photos that may be chosen (default 9). */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            pickerIntent.putExtra(EXTRA_MAX_COUNT, photoCount);
            return this;
        }

        /** Offers the camera beside the gallery. */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            pickerIntent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        /**
         * Kept for the callers; the system picker shows its own previews, so this option is not
         * read.
         */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            pickerIntent.putExtra(EXTRA_PREVIEW_ENABLED, previewEnabled);
            return this;
        }

        /** Photos chosen before; newly chosen ones are added and the oldest beyond the count dropped. */
        public PhotoPickerBuilder setSelected(ArrayList<String> photoPaths) {
            pickerIntent.putStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS, photoPaths);
            return this;
        }
    }
}
