/*
 * Checks the photo picker and photo preview screens through their builders. Each builder starts
 * its activity for a result from a plain caller activity. The test then builds that activity from
 * the captured intent and reads back the result it sets. Picking goes through the system content
 * chooser and returns file paths whose files hold the chosen bytes. Previewing with delete on
 * returns the paths that are left.
 */
package me.iwf.photopicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    /**
     * A bare activity serves only as the caller, whose for-result starts are captured by the
     * shadow.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void pickedImageComesBackAsFilePath() throws Exception {
        PhotoPicker.builder().setPhotoCount(1).start(caller, PhotoPicker.REQUEST_CODE);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PhotoPicker.REQUEST_CODE, started.requestCode);

        // The picker is built from the captured intent, so it gets the builder's options, such as
        // a photo count of one.
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, started.intent).setup().get();
        // On setup the picker hands off at once to the system's ACTION_GET_CONTENT chooser.
        Intent systemPick = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, systemPick.getAction());
        File image = File.createTempFile("chosen", ".jpg");
        Files.write(image.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        // The chooser's answer is fed back as a file Uri. The returned path is checked by the
        // content of its file, not by its name, so a copy of the file also passes.
        shadowOf(picker).receiveResult(systemPick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<String> paths = shadowOf(picker).getResultIntent().getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        assertEquals(1, paths.size());
        assertEquals("jpeg bytes", new String(Files.readAllBytes(new File(paths.get(0)).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void previewReturnsPhotosLeftAfterDeleting() {
        // Of three photos, the one at index 1 is shown, so deleting it should leave the first and
        // the third.
        PhotoPreview.builder().setPhotos(new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg")))
                .setCurrentItem(1).setShowDeleteButton(true).start(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PhotoPreview.REQUEST_CODE, started.requestCode);

        Activity preview = Robolectric.buildActivity(PhotoPickerPreviewActivity.class, started.intent).setup().get();
        // The badge of the shown (selected) photo deselects it, which deletes it.
        preview.findViewById(com.galtedex.commonlib.R.id.rl_number).performClick();
        // The result is read after the back press, which ends the preview, and after an idle that
        // runs any work it posts.
        preview.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(Arrays.asList("/a.jpg", "/c.jpg"),
                shadowOf(preview).getResultIntent().getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS));
    }
}
