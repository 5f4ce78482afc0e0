/*
 * Lets the user pick one image from the gallery or the camera, previews it, and on submit uploads
 * it and returns the server URL and name to the caller. The shared state is an ImageEntity, which
 * the caller may pass in: a local path means a pick not yet sent, while a URL alone means an image
 * already on the server. Picks come back through onActivityResult, which compresses the file,
 * stores the new path as the local path and redraws through showImage. Deleting clears the entity.
 * Submitting an entity that has only a URL closes the page without uploading.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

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
import me.iwf.photopicker.utils.ImageCaptureManager;

public class AddShipUploadImageActivity extends BaseActivity {


    /**
     * Extra key under which the uploaded ImageEntity is returned with RESULT_OK.
     */
    public static final String IMAGE_URL_KEY = "image_url";
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_upload_image)
    LinearLayout llUploadImage;
    @BindView(R.id.iv_upload_image)
    ImageView ivUploadImage;
    @BindView(R.id.iv_upload_image_delete)
    ImageView ivUploadImageDelete;
    /**
     * Created on first camera use or on state restore. It holds the path of the photo being taken,
     * which has to survive the activity being recreated while the camera app is open.
     */
    private ImageCaptureManager captureManager;
    /**
     * Paths returned by the photo picker; only the first is read, and the picker is limited to one
     * photo.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    private Bitmap bitmap;
    private ImageEntity imageEntity;
    /**
     * The switch in onActivityResult tells the camera and the picker apart by request code alone,
     * so this value has to differ from PhotoPicker.REQUEST_CODE.
     */
    private static final int CAMERA_REQUEST_CODE = 0;
    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_upload_image;
    }


    /**
     * 从相册或者相机选择图片
     */
    private void showImageSourceDialog() {
        // Offers two sources: the gallery picker and the camera.
        new CompanyImgDialog(mContext).show(new CompanyImgDialog.ArticleMenuOnClickListener() {
            @Override
            public void onOpenPhoto() {
                // PhotoPicker.REQUEST_CODE is the one matched in onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .start(AddShipUploadImageActivity.this, PhotoPicker.REQUEST_CODE);
            }

            @Override
            public void onShortPhoto() {
                Intent intent = null;
                try {
                    // The manager is reused across shots, so its current photo path matches the
                    // one onActivityResult later reads.
                    if (captureManager == null) {
                        captureManager = new ImageCaptureManager(mContext);
                    }
                    // Preparing the capture file can throw IOException, and in that case the
                    // camera is not started.
                    intent = captureManager.dispatchTakePictureIntent();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                startActivityForResult(intent, CAMERA_REQUEST_CODE);
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImage() {
        // A null entity means nothing was picked or the pick was deleted.
        if (imageEntity == null) {
            ToastUtils.showToast(mContext, "请选择图片");
            return;
        }

        // The caller's server image is unchanged, so there is nothing to upload and the page
        // closes without setting a result here.
        if (TextUtils.isEmpty(imageEntity.getLocalPath()) && !TextUtils.isEmpty(imageEntity.getUrl())) {
            finish();
            return;
        }

        showProgressDialog();
        // Sends the single local path along with an empty string argument; on success only the
        // first returned file entry is read.
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity uploadFilesEntity) {
                dismissProgressDialog();
                ImageEntity uploadImageEntity = new ImageEntity();
                Intent intent = new Intent();
                uploadImageEntity.setUrl(uploadFilesEntity.getFileEntityArray()[0].getUrl());
                uploadImageEntity.setName(uploadFilesEntity.getFileEntityArray()[0].getName());
                // The caller receives a fresh ImageEntity holding only the url and name, not the
                // local path.
                intent.putExtra(IMAGE_URL_KEY, uploadImageEntity);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                // On failure the page stays open with the same entity, so the user can submit
                // again.
                dismissProgressDialog();
            }
        }, "", new String[]{imageEntity.getLocalPath()});
    }

    @Override
    protected void initData() {
        // The key is the entity's simple class name, which the caller must use as well. The value
        // may be null, and showImage then shows the empty upload area.
        imageEntity = (ImageEntity) getIntent().getSerializableExtra(ImageEntity.class.getSimpleName());
        showImage(imageEntity);
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("上传图片");
        mytitlebar.setActionText("提交");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        // Camera and storage access is requested each time the view is set up, before the user
        // picks a source.
        ActivityCompat.requestPermissions(this, new String[]{
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        }, PERMISSION_REQUEST_CODE);
        mytitlebar.setOnActionListener(view -> {
            uploadImage();
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving the capture state lets the photo path come back if the system destroys this
        // activity while the camera is in front.
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The field does not carry over to a new instance, so it is recreated here; the camera
        // result handler then finds a manager holding the saved photo path.
        if (captureManager == null) {
            captureManager = new ImageCaptureManager(mContext);
        }
        captureManager.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current image unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // A null path means no capture file was prepared, so the result is ignored.
                if (captureManager.getCurrentPhotoPath() != null) {
                    ivUploadImage.setVisibility(View.VISIBLE);
                    captureManager.galleryAddPic();
                    if (imageEntity == null) {
                        imageEntity = new ImageEntity();
                    }
                    // The compressed copy's path replaces any earlier local path. A url already on
                    // the entity is kept, but showImage prefers the local path.
                    imageEntity.setLocalPath(ImageUtils.compressImage(mContext, captureManager.getCurrentPhotoPath()));
                    showImage(imageEntity);
                }
                break;
            case PhotoPicker.REQUEST_CODE:
                if (data == null) {
                    ToastUtils.showToast(mContext, "选择图片异常，请重新选择");
                    return;
                }
                ivUploadImage.setVisibility(View.VISIBLE);
                // A null or empty list leaves the entity as it was.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                    if (imageEntity == null) {
                        imageEntity = new ImageEntity();
                    }
                    imageEntity.setLocalPath(ImageUtils.compressImage(mContext, selectedPhotos.get(0)));
                    showImage(imageEntity);
                }
                break;
        }
    }

    @OnClick({R.id.ll_upload_image, R.id.iv_upload_image_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_upload_image:
                showImageSourceDialog();
                break;
            case R.id.iv_upload_image_delete:
                clearImage();
                break;
            default:
                break;
        }

    }

    private void clearImage() {
        // This drops the whole entity, including any url from the caller, so a later submit
        // reports that no image is chosen.
        imageEntity = null;
        llUploadImage.setVisibility(View.VISIBLE);
        ivUploadImage.setVisibility(View.GONE);
        ivUploadImageDelete.setVisibility(View.GONE);
    }

    /**
     * The local path wins over the url, so an entity holding both shows the newly picked file. In
     * every branch the add area and the delete button are opposite: one visible, the other gone.
     */
    private void showImage(ImageEntity imageEntity) {
        if(imageEntity !=null){
            //本地选择
            if (!TextUtils.isEmpty(imageEntity.getLocalPath())) {
                ImageLoader.loadImage(mContext, ivUploadImage, imageEntity.getLocalPath());
                llUploadImage.setVisibility(View.GONE);
                ivUploadImageDelete.setVisibility(View.VISIBLE);
                //加载网络路径
            }else  if (!TextUtils.isEmpty(imageEntity.getUrl())) {
                ImageLoader.loadImage(mContext, ivUploadImage, imageEntity.getUrl());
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
}
