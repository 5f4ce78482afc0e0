/*
 * Exercises ImageLoader against real PNG files written to temp storage. The tests load a file into
 * an ImageView, download it to a cache path and then delete it, and download it while
 * ThreadManager has another task blocked. Loads finish on background threads, so each test polls
 * through await, which runs the main looper between checks.
 */
package com.galtedex.commonlib.image;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes a blank 40 by 30 PNG to a new temp file and returns its absolute path, which the
     * loader is given as the image url.
     */
    private String writePicture() throws Exception {
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Runs the main looper until the condition holds (Glide works on its own threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of idle plus a 25 ms sleep, about five seconds, before the final
        // assertion decides.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void loadsPictureIntoImageView() throws Exception {
        ImageView imageView = new ImageView(context);
        // Laying out gives the view a nonzero 80 by 60 size before the load is requested, so a
        // load that sizes to its target has dimensions to use.
        imageView.layout(0, 0, 80, 60);
        ImageLoader.loadImage(context, imageView, writePicture());
        await(() -> imageView.getDrawable() != null);
    }

    /** The splash image is kept as cache dir + md5(url) + ".jpg" until it is deleted. */
    @Test
    public void downloadsIntoCacheFolderAndDeletes() throws Exception {
        String url = writePicture();
        String cachePath = ImageLoader.getCachePath(url);
        assertTrue(cachePath.startsWith(ImageUtils.getCacheDir()) && cachePath.endsWith(".jpg"));
        // A fresh temp file name gives a fresh cache name, so nothing is cached yet.
        assertFalse(ImageLoader.isImageCached(url));

        ImageLoader.downloadImage(context, url);
        await(() -> ImageLoader.isImageCached(url) && new File(cachePath).length() > 0); // the file shows before it is written

        ImageLoader.deleteCachedImage(url);
        assertFalse(ImageLoader.isImageCached(url));
    }

    /** A download still finishes while another background task is busy. */
    @Test
    public void downloadsWhileAnotherTaskRuns() throws Exception {
        String url = writePicture();
        // The latch keeps the first ThreadManager task blocked until the finally block counts it
        // down.
        CountDownLatch release = new CountDownLatch(1);
        ThreadManager.getInstance().execute(() -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        });
        File cached = new File(ImageLoader.getCachePath(url));
        try {
            ImageLoader.downloadImage(context, url);
            // Passing here shows the download did not wait behind the blocked task.
            await(() -> cached.length() > 0);
        } finally {
            // Releasing in finally frees the blocked task even when the first wait fails, so it
            // does not hold a ThreadManager thread into later tests.
            release.countDown();
            await(() -> cached.length() > 0); // a download that waited ends before the next test
            ImageLoader.deleteCachedImage(url);
        }
    }
}
