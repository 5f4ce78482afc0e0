/*
 * Runs PictureManager's take-photo flow end to end. The caller starts TakePhotoActivity for a
 * result, and that activity starts the camera intent. The test plays the camera by writing a JPEG
 * to the target path and delivering a result, after which TakePhotoActivity finishes with a result
 * for the caller. The no-zoom flag decides whether the 4000 by 3000 photo is kept as written or
 * sampled down in place.
 */
package com.galtedex.commonlib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.galtedex.commonlib.widget.TakePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PictureManagerTest {

    /** ImageUtils' cache folder and FileProvider's roots are fixed at first use, while each test
     *  has its own external storage: paths in this test's storage, and FileProvider's roots made anew. */
    private static String photoPath() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // A nanoTime file name keeps each call's file distinct, so a second photo in the same test
        // never reuses the first one's file.
        return new File(Environment.getExternalStorageDirectory(), System.nanoTime() + ".jpg").getPath();
    }

    /** Starts a photo through PictureManager and returns the TakePhotoActivity after the camera answered. */
    private TakePhotoActivity takePhoto(Activity caller, String path, boolean noZoom, int cameraResult) throws Exception {
        // Pops the caller's pending start, so each call consumes exactly one PictureManager start.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        TakePhotoActivity takePhoto = Robolectric.buildActivity(TakePhotoActivity.class, started.intent).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(takePhoto).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Only a successful camera writes the file; a cancelled one leaves the path untouched.
        if (cameraResult == Activity.RESULT_OK) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // Delivers the camera's answer to TakePhotoActivity, which must then be finishing.
        shadowOf(takePhoto).receiveResult(camera.intent, cameraResult, null);
        assertTrue(takePhoto.isFinishing());
        return takePhoto;
    }

    @Test
    public void photoPathComesBackToCaller() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // startTakePhoto returns the path it was given, and the request code becomes that of the
        // caller's start.
        String path = PictureManager.takePhoto().setPath(photoPath()).setNoZoom(true).startTakePhoto(caller, 7);
        assertEquals(7, shadowOf(caller).peekNextStartedActivityForResult().requestCode);

        TakePhotoActivity takePhoto = takePhoto(caller, path, true, Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, shadowOf(takePhoto).getResultCode());
        assertEquals(path, shadowOf(takePhoto).getResultIntent().getStringExtra(PictureManager.PATH_KEY));
        // With no-zoom, the decoded width stays at the written 4000.
        assertEquals(4000, BitmapFactory.decodeFile(path).getWidth());

        // without NO_ZOOM the photo is sampled down in place; a cancelled camera cancels the caller
        path = photoPath();
        PictureManager.takePhoto().setPath(path).startTakePhoto(caller, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(takePhoto(caller, path, false, Activity.RESULT_OK)).getResultCode());
        // Without no-zoom, the same 4000-wide photo decodes at 2000 or less afterwards.
        assertTrue(BitmapFactory.decodeFile(path).getWidth() <= 2000);

        PictureManager.takePhoto().setPath(path).startTakePhoto(caller, 2);
        // A cancelled camera makes TakePhotoActivity return RESULT_CANCELED to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(takePhoto(caller, path, false, Activity.RESULT_CANCELED)).getResultCode());
    }
}
