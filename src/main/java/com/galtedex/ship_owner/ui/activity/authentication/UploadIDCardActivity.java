/*
 * Lets the user pick or photograph one side of an ID card and upload it, returning the uploaded
 * image to the caller. initData reads the side to show ("positive" for front, "opposite" for back)
 * and any existing images from the intent. Tapping an upload button opens CompanyImgDialog, which
 * leads to the camera or the photo picker. onActivityResult stores a compressed local path in
 * frontImgEntity or backImgEntity and redraws the views. The title bar action then uploads that
 * path, puts the entity in the result intent and finishes. captureManager is shared by the camera
 * flows and saved across activity recreation so the pending photo path survives.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

/**
 * 文件描述：上传原身证正反面照片界面
 */
public class UploadIDCardActivity extends BaseActivity {
    /**
     * These views are bound by ButterKnife from activity_upload_idcard. The title bar id is taken
     * from the commonlib R.
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.upload_idcard_faced_btn)
    LinearLayout uploadIdcardFacedBtn;
    @BindView(R.id.upload_idcard_Identity_btn)
    LinearLayout uploadIdcardIdentityBtn;
    @BindView(R.id.upload_idcard_Identity_img)
    ImageView uploadIdcardIdentityImg;
    @BindView(R.id.upload_idcard_faced_img)
    ImageView uploadIdcardFacedImg;
    @BindView(R.id.iv_upload_img_Identity_delete)
    ImageView ivUploadImgIdentityDelete;
    @BindView(R.id.iv_upload_img_face_delete)
    ImageView ivUploadImgFaceDelete;
    /**
     * rlBack and rlFrom hold the back and front upload areas. initData makes only one of them
     * visible, based on the requested side.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_from)
    RelativeLayout rlFrom;
    /**
     * Created lazily on the first camera use or on state restore. It remembers the file path of
     * the photo while the camera app is open.
     */
    private ImageCaptureManager captureManager;//相机拍照处理类
    /**
     * These four codes tell onActivityResult which side and which source (camera or picker)
     * produced a result. They must stay distinct from each other and from 233, the code used for
     * previews.
     */
    private final int REQUEST_CODE_CAMERA_FRONT_IMG = 0;
    private final int REQUEST_CODE_CAMERA_BACK_IMG = 1;
    private final int REQUEST_CODE_SELECT_FRONT_IMG = 2;
    private final int REQUEST_CODE_SELECT_BACK_IMG = 3;
    /**
     * The picker is limited to one image, which is why onActivityResult reads only index 0 of the
     * selection.
     */
    private static final int MAX_PHOTO_COUNT = 1;//照片最大数量
    /**
     * Each entity holds a local path once an image is chosen and a remote URL once it is uploaded.
     * Neither is null after initData.
     */
    private ImageEntity backImgEntity;
    private ImageEntity frontImgEntity;
    private String imgStr;
    /**
     * imageEntities is a scratch list rebuilt for each preview. photos and photoList receive the
     * picker's results for the front and back sides.
     */
    ArrayList<ImageEntity> imageEntities = new ArrayList<>();
    ArrayList<String> photos = new ArrayList<>();
    ArrayList<String> photoList = new ArrayList<>();
    /**
     * FRONT_IMAGE_ENTITY, BACK_IMAGE_ENTITY and IDENTIFICATION are incoming extras.
     * FRONT_IDCARD_URL and BACK_IDCARD_URL key the result, which carries the whole ImageEntity
     * rather than only a URL.
     */
    public static final String FRONT_IMAGE_ENTITY = "front_image_entity";
    public static final String BACK_IMAGE_ENTITY = "back_image_entity";
    public static final String IDENTIFICATION = "identification";
    public static final String FRONT_IDCARD_URL = "front_idcard";//身份证正面图片路径
    public static final String BACK_IDCARD_URL = "back_idcard";//身份证反面图片路径
    private final String ERROR = "error";//返回失败码

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Any value other than "positive" or "opposite", including null, leaves both containers
        // and the title as laid out. In that case refreshImageView and submitImgFile do nothing.
        imgStr = getIntent().getStringExtra(IDENTIFICATION);
        frontImgEntity = (ImageEntity) intent.getSerializableExtra(FRONT_IMAGE_ENTITY);
        backImgEntity = (ImageEntity) intent.getSerializableExtra(BACK_IMAGE_ENTITY);
        // Missing entities are replaced with empty ones, so later code can call setLocalPath and
        // getLocalPath without null checks.
        if (frontImgEntity == null) {
            frontImgEntity = new ImageEntity();
        }
        if (backImgEntity == null) {
            backImgEntity = new ImageEntity();
        }
        if (!TextUtils.isEmpty(imgStr) && imgStr.equals("positive")) {
            rlFrom.setVisibility(View.VISIBLE);
            rlBack.setVisibility(View.GONE);
            mytitlebar.setTitle("上传身份证正面");
        } else if (!TextUtils.isEmpty(imgStr) && imgStr.equals("opposite")) {
            rlFrom.setVisibility(View.GONE);
            rlBack.setVisibility(View.VISIBLE);
            mytitlebar.setTitle("上传身份证反面");
        }
        // If the caller passed an entity that already has a local path, it is shown at once with
        // its delete icon.
        refreshImageView();
    }

    @Override
    protected void initView() {
        mytitlebar.setActionText("提交");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        // The title bar's action is the submit step, which uploads the image for the current side.
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitImgFile();
            }
        });
        // Camera and storage permissions are requested as soon as the view is set up, before the
        // user opens the camera or the picker.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_idcard;
    }

    /**
     * One handler serves six views and branches on the view id. Delete icons reset an entity,
     * upload buttons open the source dialog, and image taps open a preview.
     */
    @OnClick({R.id.upload_idcard_Identity_img, R.id.upload_idcard_Identity_btn, R.id.iv_upload_img_Identity_delete, R.id.iv_upload_img_face_delete, R.id.upload_idcard_faced_img, R.id.upload_idcard_faced_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_img_Identity_delete://删除反面图片
                onImgIdentityDelete();
                break;
            case R.id.iv_upload_img_face_delete://删除正面图片
                onImgFaceDelete();
                break;
            case R.id.upload_idcard_Identity_btn://上传反面图片
                // The back side goes through setDialogs and the front through setDialog. The two
                // differ only in the request codes they pass on.
                CompanyImgDialog diaolog = new CompanyImgDialog(this);
                setDialogs(diaolog);
                break;
            case R.id.upload_idcard_Identity_img://打开大图预览反面图片
                imageEntities.clear();
                imageEntities.add(backImgEntity);
                // The preview is started with code 233. onActivityResult has no case for it, so
                // nothing comes back from the preview.
                PhotoPreview.builder().setPhotos(ImageEntity.transformLocalPathToStringArray(imageEntities))
                        .setCurrentItem(1)
                        .setShowDeleteButton(false)
                        .start(this, 233);
                break;
            case R.id.upload_idcard_faced_btn://上传正面图片
                CompanyImgDialog diaologS = new CompanyImgDialog(this);
                setDialog(diaologS);
                break;
            case R.id.upload_idcard_faced_img://打开大图预览正面图片
                imageEntities.clear();
                imageEntities.add(frontImgEntity);
                PhotoPreview.builder().setPhotos(ImageEntity.transformLocalPathToStringArray(imageEntities))
                        .setCurrentItem(0)
                        .start(this, 233);
                break;
        }
    }

    /**
     * 删除反面图片
     */
    private void onImgIdentityDelete() {
        // Replacing the entity drops both its local path and any URL, so a following submit shows
        // the "choose a side" toast instead of uploading.
        backImgEntity = new ImageEntity();
        uploadIdcardIdentityImg.setImageResource(R.mipmap.business_license_chart);
        uploadIdcardIdentityBtn.setVisibility(View.VISIBLE);
        ivUploadImgIdentityDelete.setVisibility(View.GONE);
    }

    /**
     * 删除正面图片
     */
    private void onImgFaceDelete() {
        frontImgEntity = new ImageEntity();
        uploadIdcardFacedImg.setImageResource(R.mipmap.business_license_chart);
        uploadIdcardFacedBtn.setVisibility(View.VISIBLE);
        ivUploadImgFaceDelete.setVisibility(View.GONE);
    }

    /**
     * @param diaolog 拍照反面
     */
    private void setDialogs(CompanyImgDialog diaolog) {
        diaolog.show(new CompanyImgDialog.ArticleMenuOnClickListener() {
            @Override
            public void onShortPhoto() {
                Intent intent = null;
                try {
                    // The capture manager is created only on first use and then reused, so the
                    // path it records belongs to the latest photo.
                    if (captureManager == null) {
                        captureManager = new ImageCaptureManager(UploadIDCardActivity.this);
                    }
                    intent = captureManager.dispatchTakePictureIntent();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                startActivityForResult(intent, REQUEST_CODE_CAMERA_BACK_IMG);
            }

            @Override
            public void onOpenPhoto() {
                // The picker opens with its camera tile hidden and preview enabled, and returns
                // through REQUEST_CODE_SELECT_BACK_IMG.
                PhotoPicker.builder().setPhotoCount(MAX_PHOTO_COUNT)
                        .setShowCamera(false).setPreviewEnabled(true)
                        .start(UploadIDCardActivity.this, REQUEST_CODE_SELECT_BACK_IMG);
            }
        });
    }

    /**
     * @param diaolog 组装相片正面dialog
     */
    private void setDialog(CompanyImgDialog diaolog) {
        diaolog.show(new CompanyImgDialog.ArticleMenuOnClickListener() {
            @Override
            public void onShortPhoto() {
                Intent intent = null;
                try {
                    if (captureManager == null) {
                        captureManager = new ImageCaptureManager(UploadIDCardActivity.this);
                    }
                    intent = captureManager.dispatchTakePictureIntent();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                // This is the same flow as the back side, but the result arrives as
                // REQUEST_CODE_CAMERA_FRONT_IMG.
                startActivityForResult(intent, REQUEST_CODE_CAMERA_FRONT_IMG);
            }

            @Override
            public void onOpenPhoto() {
                PhotoPicker.builder().setPhotoCount(MAX_PHOTO_COUNT)
                        .setShowCamera(false).setPreviewEnabled(true)
                        .start(UploadIDCardActivity.this, REQUEST_CODE_SELECT_FRONT_IMG);
            }
        });
    }

    /**
     * 提交图片
     */
    private void submitImgFile() {
        // Only the side named by imgStr is submitted. An empty local path shows a toast. Otherwise
        // the progress dialog opens and is closed by either upload callback.
        if (!TextUtils.isEmpty(imgStr) && imgStr.equals("positive")) {
            if (frontImgEntity != null && !TextUtils.isEmpty(frontImgEntity.getLocalPath())) {
                showProgressDialog();
                uploadFrontIDCard(frontImgEntity.getLocalPath());
            } else {
                ToastUtils.showToast(mContext, "请选择身份证正面");
            }
        } else if (!TextUtils.isEmpty(imgStr) && imgStr.equals("opposite")) {
            if (backImgEntity != null && !TextUtils.isEmpty(backImgEntity.getLocalPath())) {
                showProgressDialog();
                uploadBackIDCard(backImgEntity.getLocalPath());
            } else {
                ToastUtils.showToast(mContext, "请选择身份证反面");
            }
        }
    }

    /**
     * 上传原身证正面
     * @param imgFile
     */
    private void uploadFrontIDCard(String imgFile) {
        new File(imgFile);
        // On success, the URL of the first file in the response is stored on frontImgEntity, and
        // upLoadFrontOk then returns the entity and finishes.
        UploadManager.create(mContext).uploadUcFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity baseEntity) {
                // The URL is set before upLoadFrontOk, so the returned entity carries both the
                // local path and the remote URL.
                frontImgEntity.setUrl(baseEntity.getFileEntityArray()[0].getUrl());
                upLoadFrontOk();
                dismissProgressDialog();
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                // On failure only the dialog closes. The entity keeps its local path, so the user
                // can tap submit again.
                dismissProgressDialog();
            }
        }, imgFile);
    }

    /**
     * 上传原身反面
     * @param imgFile
     */
    private void uploadBackIDCard(String imgFile) {
        new File(imgFile);
        UploadManager.create(mContext).uploadUcFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity baseEntity) {
                // The URL of the first returned file is stored on backImgEntity before
                // upLoadBackOk puts it in the result.
                backImgEntity.setUrl(baseEntity.getFileEntityArray()[0].getUrl());
                upLoadBackOk();
                dismissProgressDialog();
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        }, imgFile);
    }

    /**
     * 上传正面图片成功
     */
    private void upLoadFrontOk() {
        dismissProgressDialog();
        Intent intent = new Intent();
        // The caller receives the entity under FRONT_IDCARD_URL, with both the local path and the
        // uploaded URL.
        intent.putExtra(FRONT_IDCARD_URL, frontImgEntity);
        setResult(Activity.RESULT_OK, intent);
        ToastUtils.showToast(mContext, "图片上传成功");
        finish();
    }

    /**
     * 上传反面图片成功
     */
    private void upLoadBackOk() {
        dismissProgressDialog();
        Intent intent = new Intent();
        intent.putExtra(BACK_IDCARD_URL, backImgEntity);
        // Same contract as upLoadFrontOk, but keyed by BACK_IDCARD_URL.
        setResult(Activity.RESULT_OK, intent);
        ToastUtils.showToast(mContext, "图片上传成功");
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The capture state is saved only if a camera flow has started. This keeps the pending
        // photo path if the activity is destroyed while the camera is in front.
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A fresh manager is created when needed, so the saved photo path can be restored into it
        // for the camera result cases.
        if (captureManager == null) {
            captureManager = new ImageCaptureManager(UploadIDCardActivity.this);
        }
        captureManager.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled camera or picker, are ignored and
        // leave the current image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA_FRONT_IMG:
                    // For example, the camera writes a photo and galleryAddPic adds it to the
                    // gallery. compressImage returns a new path, which becomes frontImgEntity's
                    // local path, and refreshImageView then shows that image, hides the upload
                    // button and shows the delete icon.
                    if (captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        frontImgEntity.setLocalPath(ImageUtils.compressImage(mContext, captureManager.getCurrentPhotoPath()));
                        refreshImageView();
                    }
                    break;
                case REQUEST_CODE_CAMERA_BACK_IMG:
                    if (captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        backImgEntity.setLocalPath(ImageUtils.compressImage(mContext, captureManager.getCurrentPhotoPath()));
                        refreshImageView();
                    }
                    break;
                case REQUEST_CODE_SELECT_FRONT_IMG:
                    // The picker returns its selection under "SELECTED_PHOTOS". Only the first
                    // entry is used, which matches the one-photo limit.
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    frontImgEntity.setLocalPath(ImageUtils.compressImage(mContext, photos.get(0)));
                    refreshImageView();
                    break;
                case REQUEST_CODE_SELECT_BACK_IMG:
                    photoList = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    backImgEntity.setLocalPath(ImageUtils.compressImage(mContext, photoList.get(0)));
                    refreshImageView();
                    break;
            }
        }
    }

    /**
     * 图片显示改变
     */
    private void refreshImageView() {
        // Only the views for the active side are updated. The equals calls are written on the
        // literal so that a null imgStr simply matches neither side.
        if ("positive".equals(imgStr)) {
            if (frontImgEntity != null) {
                // With a local path, the image is loaded, the upload button is hidden and the
                // delete icon is shown. Without one, the front placeholder returns and the button
                // reappears.
                if (!TextUtils.isEmpty(frontImgEntity.getLocalPath())) {
                    ImageLoader.loadImage(mContext, uploadIdcardFacedImg, frontImgEntity.getLocalPath());
                    uploadIdcardFacedBtn.setVisibility(View.GONE);
                    ivUploadImgFaceDelete.setVisibility(View.VISIBLE);
                } else {
                    uploadIdcardFacedImg.setImageResource(R.mipmap.facade_of_id_card);
                    uploadIdcardFacedBtn.setVisibility(View.VISIBLE);
                    ivUploadImgFaceDelete.setVisibility(View.GONE);
                }
            } else {
                uploadIdcardFacedImg.setImageResource(R.mipmap.facade_of_id_card);
                uploadIdcardFacedBtn.setVisibility(View.VISIBLE);
                ivUploadImgFaceDelete.setVisibility(View.GONE);
            }
        } else if ("opposite".equals(imgStr)) {
            if (backImgEntity != null) {
                // The back side follows the same rule as the front, but its placeholder is the
                // identity_card image.
                if (!TextUtils.isEmpty(backImgEntity.getLocalPath())) {
                    ImageLoader.loadImage(mContext, uploadIdcardIdentityImg, backImgEntity.getLocalPath());
                    uploadIdcardIdentityBtn.setVisibility(View.GONE);
                    ivUploadImgIdentityDelete.setVisibility(View.VISIBLE);
                } else {
                    uploadIdcardIdentityImg.setImageResource(R.mipmap.identity_card);
                    uploadIdcardIdentityBtn.setVisibility(View.VISIBLE);
                    ivUploadImgIdentityDelete.setVisibility(View.GONE);
                }
            } else {
                uploadIdcardIdentityImg.setImageResource(R.mipmap.identity_card);
                uploadIdcardIdentityBtn.setVisibility(View.VISIBLE);
                ivUploadImgIdentityDelete.setVisibility(View.GONE);
            }
        }
    }
}
