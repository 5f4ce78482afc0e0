/*
 * Turns a list of photo paths into numbered Photo entries, makes them reachable to
 * PhotoPickerPreviewActivity and opens that activity for a result. The builder collects the paths,
 * the page to open on and whether deletion is offered. start() wraps each path with its index as
 * the position and stores the list both in a static field and in WeakDataHolder under the shared
 * preview key. It then fills the intent, so the activity reads the photos from the holder and only
 * flags and counts from the extras.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.utils.WeakDataHolder;

/**
 * Shows photos (paths or URLs) in PhotoPickerPreviewActivity. With the delete button every photo
 * starts selected and deselecting one deletes it; on back the caller's onActivityResult gets the
 * remaining paths under PhotoPicker.KEY_SELECTED_PHOTOS. Without it nothing can be chosen.
 */
public class PhotoPreview {

    /**
     * Request code used by start(Activity); the caller's onActivityResult can match on it.
     */
    public final static int REQUEST_CODE = 666;
    public final static String EXTRA_CURRENT_ITEM = "current_item";
    public final static String EXTRA_MAX_COUNT = "MAX_COUNT";
    public final static String EXTRA_SELECTED_PHOTOS = "selected_photos";
    public final static String EXTRA_VIEW_TYPE = "view_type";

    /** WeakDataHolder keeps only a weak reference: this one lasts until the next preview. */
    private static ArrayList<Photo> previewPhotos;

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {

        private ArrayList<String> photoPaths;
        private int currentItem;
        /**
         * Defaults to true, so a preview offers deletion unless the caller turns it off.
         */
        private boolean showDeleteButton = true;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photoPaths) {
            this.photoPaths = photoPaths;
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            this.showDeleteButton = showDeleteButton;
            return this;
        }

        public void start(Activity activity) {
            start(activity, REQUEST_CODE);
        }

        /**
         * setPhotos must have been called first, since the loop reads photoPaths.size(); an empty
         * list still opens the activity, with a maximum count of 0.
         */
        public void start(Activity activity, int requestCode) {
            ArrayList<Photo> photos = new ArrayList<>();
            for (int i = 0; i < photoPaths.size(); i++) {
                photos.add(new Photo(photoPaths.get(i), i));
            }
            // Holds a strong reference to the very list put into the weak holder below, so that
            // entry cannot be collected while the preview is open.
            previewPhotos = photos;
            WeakDataHolder.getInstance().put(WeakDataHolder.allPhotoPreviewKey, photos);
            Intent intent = new Intent(activity, PhotoPickerPreviewActivity.class);
            intent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
            intent.putExtra(EXTRA_VIEW_TYPE, PhotoPickerPreviewActivity.TYPE_ALL);
            if (showDeleteButton) {
                // A separate copy goes in as the selection, so removing from it leaves the shared
                // list untouched; with 3 paths the maximum is 3, which lets all of them stay
                // selected.
                intent.putExtra(EXTRA_SELECTED_PHOTOS, new ArrayList<>(photos));
                intent.putExtra(EXTRA_MAX_COUNT, photos.size());
            } else {
                intent.putExtra(EXTRA_MAX_COUNT, 0);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
