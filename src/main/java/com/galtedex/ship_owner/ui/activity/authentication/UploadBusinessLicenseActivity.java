/*
 * Lets the user take or pick one business-licence image, preview it, upload it, and return it to
 * the calling activity. A single ImageEntity field is the shared state. initData fills it from an
 * optional intent extra, and the camera and picker results write a compressed local path into it.
 * refreshImageView redraws the preview from it, and the delete icon resets it. The title-bar
 * action uploads that path and, on success, finishes with RESULT_OK and an entity carrying both
 * the local path and the uploaded URL.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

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

import com.galtedex.commonbusiness.entity.common.ImageEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.CompanyImgDialog;

import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

/**
 * des： 上传营业执照
 */
public class UploadBusinessLicenseActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.business_license_imagview)
    ImageView businessLicenseImagview;
    @BindView(R.id.upload_business_license)
    LinearLayout uploadBusinessLicense;
    @BindView(R.id.iv_upload_img_delete)
    ImageView ivUploadImgDelete;
    /**
     * Result extra key. Its value is a serialized ImageEntity, not a bare URL string.
     */
    public static final String IMAGE_URL="image_url";
    /**
     * The image being edited. initData sets it to a non-null value, and the delete icon swaps in a
     * fresh empty one.
     */
    private ImageEntity imageEntity;
    /**
     * Request code for the camera intent. It is kept apart from PhotoPicker.REQUEST_CODE so
     * onActivityResult can tell the two sources apart.
     */
    private static final int TAKE_PHOTO = 0;
    /**
     * Created lazily and reused. The path of the pending capture lives in this object, which is
     * saved and restored with the instance state.
     */
    private ImageCaptureManager captureManager;
    private static final int MAX_PHOTO_COUNT = 1;
    private Bitmap photo;
    /**
     * The last selection returned by the picker. Only its first entry is used.
     */
    ArrayList<String> photos = new ArrayList<>();

    @Override
    protected void initData() {
        // The caller passes an existing entity under the ImageEntity class's simple name.
        imageEntity = (ImageEntity) getIntent().getSerializableExtra(ImageEntity.class.getSimpleName());
        if (imageEntity == null) {
            // An empty entity lets the result handlers set a local path without null checks.
            imageEntity = new ImageEntity();
        } else {
            refreshImageView(imageEntity);
        }
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("上传营业执照");
        mytitlebar.setActionText("提交");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        // Asks for camera and storage access up front with request code 1, before either image
        // source is used.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitImg();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_business_license;
    }

    @OnClick({R.id.upload_business_license, R.id.iv_upload_img_delete, R.id.business_license_imagview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_business_license:
                showUploadDialog();
                break;
            case R.id.iv_upload_img_delete:
                onImgDelete();
                break;
            case R.id.business_license_imagview:
                // Builds a one-item list so the preview can reuse the list-based path conversion.
                // Deletion is left to the separate delete icon.
                ArrayList<ImageEntity> array = new ArrayList<>();
                array.clear();
                array.add(imageEntity);
                PhotoPreview.builder()
                        .setPhotos(ImageEntity.transformLocalPathToStringArray(array))
                        .setShowDeleteButton(false)
                        .setCurrentItem(0)
                        .start(this);
                break;
        }
    }

    /**
     * 删除营业执照图片
     */
    private void onImgDelete() {
        // A fresh entity drops both the local path and any URL from the extra. Submitting then
        // needs a new pick.
        imageEntity = new ImageEntity();
        businessLicenseImagview.setImageResource(R.mipmap.business_license_chart);
        uploadBusinessLicense.setVisibility(View.VISIBLE);
        ivUploadImgDelete.setVisibility(View.GONE);
    }

    private void submitImg() {
        // Submission needs a local path. An entity received with only a URL fails this check until
        // an image is picked or taken.
        if (imageEntity == null || TextUtils.isEmpty(imageEntity.getLocalPath())) {
            ToastUtils.showToast(mContext, "请选择营业执照");
            return;
        }
        // The progress dialog is dismissed on both the success and the error path.
        showProgressDialog();
        //上传营业执照图片
        UploadManager.create(mContext).uploadUcFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity o) {
                dismissProgressDialog();
                ImageEntity uploadedEntity=new ImageEntity();
                Intent intent=new Intent();
                uploadedEntity.setLocalPath(imageEntity.getLocalPath());
                // Only one path is uploaded, so the first returned file entry carries its URL.
                uploadedEntity.setUrl(o.getFileEntityArray()[0].getUrl());
                intent.putExtra(IMAGE_URL,uploadedEntity);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }

            @Override
            public void error(int code, String msg) {
                // On error the screen stays open and imageEntity is unchanged, so the user can
                // submit again.
                dismissProgressDialog();
            }
        }, imageEntity.getLocalPath());
    }


    private void showUploadDialog() {
        // The dialog offers two routes: the camera (onShortPhoto) or the gallery picker
        // (onOpenPhoto).
        final CompanyImgDialog diaolog = new CompanyImgDialog(this);
        diaolog.show(new CompanyImgDialog.ArticleMenuOnClickListener() {
            @Override
            public void onShortPhoto() {
                Intent takePictureIntent = null;
                try {
                    // Reusing the existing manager keeps any capture path restored after the
                    // activity was recreated.
                    if (captureManager == null) {
                        captureManager = new ImageCaptureManager(UploadBusinessLicenseActivity.this);
                    }
                    takePictureIntent = captureManager.dispatchTakePictureIntent();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                startActivityForResult(takePictureIntent, TAKE_PHOTO);

            }

            @Override
            public void onOpenPhoto() {
                // The picker is limited to one image, and its camera is hidden because onShortPhoto
                // offers that route.
                PhotoPicker.builder()
                        .setPhotoCount(MAX_PHOTO_COUNT)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .start(UploadBusinessLicenseActivity.this, PhotoPicker.REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the pending capture path before the superclass call. That path is needed if the
        // process dies while the camera app is open.
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // On recreation the manager may not exist yet. Creating it here lets onActivityResult find
        // the restored capture path.
        if (captureManager == null) {
            captureManager = new ImageCaptureManager(UploadBusinessLicenseActivity.this);
        }
        captureManager.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PhotoPicker.REQUEST_CODE:
                // The picker branch does not check resultCode. Missing result data shows a toast,
                // and an empty or absent list changes nothing.
                if (data == null) {
                    ToastUtils.showToast(mContext, "选择图片数据异常");
                    return;
                }
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                if (photos != null && !photos.isEmpty()) {
                    // Stores the path returned by compressImage for the first selected photo, not
                    // the original file's path.
                    imageEntity.setLocalPath(ImageUtils.compressImage(mContext, photos.get(0)));
                    refreshImageView(imageEntity);
                }
                break;
            case TAKE_PHOTO:
                // The camera result counts only with RESULT_OK and a known path. captureManager
                // exists here because it was created before launch or on restore.
                if (resultCode == Activity.RESULT_OK && captureManager.getCurrentPhotoPath() != null) {
                    // Adds the new photo to the device gallery before a compressed copy's path is
                    // stored.
                    captureManager.galleryAddPic();
                    imageEntity.setLocalPath(ImageUtils.compressImage(mContext, captureManager.getCurrentPhotoPath()));
                    refreshImageView(imageEntity);
                }
                break;

        }
    }

    /**
     * 刷新视图
     *
     * @param imageEntity
     */
    private void refreshImageView(ImageEntity imageEntity) {
        // A local path takes priority over a URL. An entity holding both shows the local file.
        // Either source hides the upload prompt and shows the delete icon. With neither, or a null
        // entity, the placeholder returns and the delete icon hides.
        if (imageEntity != null) {
            if (!TextUtils.isEmpty(imageEntity.getLocalPath())) {
                ImageLoader.loadImage(mContext, businessLicenseImagview, imageEntity.getLocalPath());
                uploadBusinessLicense.setVisibility(View.GONE);
                ivUploadImgDelete.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(imageEntity.getUrl())) {
                ImageLoader.loadImage(mContext, businessLicenseImagview, imageEntity.getUrl());
                uploadBusinessLicense.setVisibility(View.GONE);
                ivUploadImgDelete.setVisibility(View.VISIBLE);
            } else {
                businessLicenseImagview.setImageResource(R.mipmap.business_license_chart);
                uploadBusinessLicense.setVisibility(View.VISIBLE);
                ivUploadImgDelete.setVisibility(View.GONE);
            }
        } else {
            businessLicenseImagview.setImageResource(R.mipmap.business_license_chart);
            uploadBusinessLicense.setVisibility(View.VISIBLE);
            ivUploadImgDelete.setVisibility(View.GONE);
        }

    }
}
