/*
 * Lets the user pick one image, by camera or by the photo picker, preview it and upload it, then
 * returns the server's ImageEntity to the caller. selectImageEntity is the shared state. initData
 * seeds it from the intent, onActivityResult stores a compressed local path into it, onImgDelete
 * replaces it, and submitImg uploads its local file. refreshImageView redraws the preview from it
 * after each change. captureManager is created when the camera is first used, and it is saved and
 * restored with instance state so a camera result can still be matched after the activity is
 * recreated.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship.libs.model.ImageLoader;
import com.galtedex.ship.libs.util.ImageUtils;
import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.common.ImageEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.widget.CompanyImgDialog;
import com.galtedex.commonlib.widget.TitleBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.ImageCaptureManager;

public class UploadImageActivity extends BaseActivity {
    /**
     * Passed to the picker so only one photo can be chosen; onActivityResult reads just the first
     * returned path.
     */
    private static final int MAX_PHOTO_COUNT = 1;
    /**
     * Request code for the camera intent.
     */
    private static final int TAKE_PHOTO = 0;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_upload_image)
    LinearLayout llUploadImage;
    @BindView(R.id.iv_upload_image)
    ImageView ivUploadImage;
    @BindView(R.id.iv_upload_image_delete)
    ImageView ivUploadImageDelete;

    /**
     * Paths returned by the photo picker; replaced by every picker result.
     */
    ArrayList<String> photos = new ArrayList<>();
    private Bitmap photo;
    private ImageCaptureManager captureManager;

    /**
     * The current image: a local path once the user picks or shoots one, or a URL if the caller
     * passed in an existing image.
     */
    private ImageEntity selectImageEntity;

    /**
     * Result extra key; the value stored under it is the uploaded ImageEntity, not a URL string.
     */
    public static final String IMAGE_URL = "image_url";

    @Override
    protected int getLayoutId() {
        return R.layout.layout_upload_image;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("上传图片");
        mytitlebar.setActionText("提交");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        // Camera and storage permissions are requested as soon as the view is set up, before the
        // user can open the camera or the picker.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitImg();
            }
        });
    }

    @Override
    protected void initData() {
        // The caller passes an existing image under the ImageEntity simple class name. Without
        // one, an empty entity is created so later setLocalPath calls have a target.
        selectImageEntity = (ImageEntity) getIntent().getSerializableExtra(ImageEntity.class.getSimpleName());
        if (selectImageEntity == null) {
            selectImageEntity = new ImageEntity();
        } else {
            refreshImageView(selectImageEntity);
        }
    }

    /**
     * A local path wins over a URL, so an entity holding both previews the local file. With either
     * one present, the placeholder layout is hidden and the delete icon is shown. Otherwise the
     * placeholder returns and the delete icon hides.
     */
    private void refreshImageView(ImageEntity selectImageEntity) {
        if (selectImageEntity != null) {
            if (!TextUtils.isEmpty(selectImageEntity.getLocalPath())) {
                ImageLoader.load(mContext,ivUploadImage,selectImageEntity.getLocalPath());
                llUploadImage.setVisibility(View.GONE);
                ivUploadImageDelete.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(selectImageEntity.getUrl())) {
                ImageLoader.load(mContext,ivUploadImage,selectImageEntity.getUrl());
                llUploadImage.setVisibility(View.GONE);
                ivUploadImageDelete.setVisibility(View.VISIBLE);
            } else {
                llUploadImage.setVisibility(View.VISIBLE);
                ivUploadImageDelete.setVisibility(View.GONE);
            }
        } else {
            llUploadImage.setVisibility(View.VISIBLE);
            ivUploadImageDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the current image by swapping in a new ImageEntity, then restores the placeholder and
     * hides the delete icon.
     */
    private void onImgDelete() {
        selectImageEntity = new ImageEntity();
        llUploadImage.setVisibility(View.VISIBLE);
        ImageLoader.load(mContext,ivUploadImage,selectImageEntity.getLocalPath());
        ivUploadImageDelete.setVisibility(View.GONE);

    }

    @OnClick({R.id.iv_upload_image_delete, R.id.ll_upload_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_image_delete:
                onImgDelete();
                break;
            case R.id.ll_upload_image:
                showUploadDialog();
                break;
        }
    }


    /**
     * Only a local path can be uploaded, so an entity carrying just a URL gets the choose-image
     * toast. On success the local path is copied onto the server's entity before it is returned
     * with RESULT_OK, so the caller gets both the remote data and the file it came from. On error
     * the progress dialog closes and the screen stays open.
     */
    private void submitImg() {
        if (selectImageEntity == null || TextUtils.isEmpty(selectImageEntity.getLocalPath())) {
            ToastUtils.showToast(mContext, "请选择图片");
        } else {
            showProgressDialog();
            File file = new File(selectImageEntity.getLocalPath());
            RequestManager.uploadImage(file, new HttpRequestCallBack<ImageEntity>() {
                @Override
                public void onSuccess(ImageEntity baseEntity) {
                    dismissProgressDialog();
                    Intent intent = new Intent();
                    baseEntity.setLocalPath(selectImageEntity.getLocalPath());
                    intent.putExtra(IMAGE_URL, baseEntity);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    dismissProgressDialog();
                }
            });
        }

    }

    /**
     * Opens the source dialog; each choice starts an activity whose result comes back through
     * onActivityResult.
     */
    private void showUploadDialog() {
        CompanyImgDialog diaolog = new CompanyImgDialog(mContext);

        diaolog.dialogSet(new CompanyImgDialog.ArticleMenuOnClickListener() {
            @Override
            public void takePhoto() {
                Intent intent = null;
                try {
                    // Created on first use; the TAKE_PHOTO branch of onActivityResult depends on
                    // this instance holding the path of the photo being taken.
                    if (captureManager == null) {
                        captureManager = new ImageCaptureManager(mContext);
                    }
                    intent = captureManager.dispatchTakePictureIntent();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                startActivityForResult(intent, TAKE_PHOTO);
            }

            @Override
            public void selectPic() {
                // Allows one photo, shows the camera tile in the grid and skips the preview
                // screen; the result returns with PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder()
                        .setPhotoCount(MAX_PHOTO_COUNT)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(UploadImageActivity.this, PhotoPicker.REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the current image stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    // Compresses the captured file and stores the path of the compressed result,
                    // not the raw camera file.
                    if (captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        selectImageEntity.setLocalPath(ImageUtils.compressImage(mContext, captureManager.getCurrentPhotoPath()));
                        refreshImageView(selectImageEntity);
                    }
                    break;

                case PhotoPicker.REQUEST_CODE: {
                    // The picker returns its selection inside the intent, so a missing intent is
                    // reported and nothing changes.
                    if (data == null) {
                        ToastUtils.showToast(mContext, "选择图片异常，请重新选择");
                        return;
                    }
                    // The picker returns its selected paths under this key; an empty or missing
                    // list leaves the image unchanged.
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photos != null && !photos.isEmpty()) {
                        selectImageEntity.setLocalPath(ImageUtils.compressImage(mContext, photos.get(0)));
                        refreshImageView(selectImageEntity);
                    }
                }
                break;
                default:
                    break;
            }
        }

    }

    /**
     * Saves the pending camera photo path so it survives recreation while the camera app is in
     * front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
    }

    /**
     * Rebuilds captureManager if needed before restoring, because a recreated activity has not
     * created one yet.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (captureManager == null) {
            captureManager = new ImageCaptureManager(this);
        }
        captureManager.onRestoreInstanceState(savedInstanceState);
    }
}
