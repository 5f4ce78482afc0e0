package com.galtedex.commonlib.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.galtedex.commonlib.manager.PictureManager;
import com.galtedex.commonlib.util.ImageUtils;

import java.io.File;

/**
 * Opens the camera so that it writes the photo to the path in TAKE_PHOTO_PATH. Unless
 * TAKE_PHOTO_NO_ZOOM is set, the photo is then scaled down in place. The caller gets RESULT_OK
 * when a photo was taken.
 */
public class TakePhotoActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;
    /**
     * Longest side the photo is sampled down to when zooming is allowed.
     */
    private static final int MAX_SIDE = 1280;

    private String path;
    private boolean noZoom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra(PictureManager.PATH_KEY);
        noZoom = getIntent().getBooleanExtra(PictureManager.NO_ZOOM_KEY, false);
        if (savedInstanceState == null) {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && new File(path).exists()) {
            if (!noZoom) {
                ImageUtils.saveJpeg(ImageUtils.decodeSampledBitmap(path, MAX_SIDE, MAX_SIDE), path);
            }
            setResult(RESULT_OK, new Intent().putExtra(PictureManager.PATH_KEY, path));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
