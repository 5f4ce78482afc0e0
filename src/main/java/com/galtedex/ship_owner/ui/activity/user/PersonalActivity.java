/*
 * Shows the signed-in user's profile from UserManager and lets the user replace the avatar or open
 * pages for other edits. The avatar flow runs through onActivityResult: a gallery pick or camera
 * shot leads to startCrop. The crop result is compressed, shown at once and uploaded through
 * UploadManager. The returned URL is then sent by updateUserInfo and written into the cached user
 * and the contact database. The fields photoFile, selectedPhotos, captureManager and avatarUrl
 * carry state between these asynchronous steps, and onResume re-reads the text fields that other
 * pages can change.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvirio.manager.BbsPageManager;
import com.quareno.model.db.DemoDBManager;
import com.galtedex.commonbusiness.entity.common.ImageEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.entity.user.IntegralEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.CompanyImgDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

public class PersonalActivity extends BaseActivity {

    public static final String imageUriKey = "imageUri";
    /**
     * Request code for the crop activity started by startCrop. Its result branch reads the image
     * from cropOutputUri, not from the returned intent.
     */
    private static final int requestCodeCrop = 322;
    /**
     * Request code 0 is for the camera. The gallery picker uses PhotoPicker.REQUEST_CODE.
     */
    private static final int requestCodeCamera = 0;
    /**
     * Request code used when asking for camera and storage permission in initView.
     */
    private static final int requestCodePermission = 1;

    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.ll_personal_nickname)
    LinearLayout llPersonalNickname;
    @BindView(R.id.tv_personal_nickname)
    TextView tvPersonalNickname;
    @BindView(R.id.iv_personal_nickname)
    ImageView ivPersonalNickname;
    @BindView(R.id.personal_my_qr_code)
    LinearLayout personalMyQrCode;
    /**
     * Fixed file passed to the crop activity as EXTRA_OUTPUT. Each crop overwrites the same file,
     * and the crop result branch reads from this path.
     */
    Uri cropOutputUri = Uri.parse("file:///sdcard/trace_ship_temp.jpg");
    @BindView(R.id.iv_user_avatar)
    ImageView HeadImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_personal_phone)
    TextView tvPersonalPhone;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.personal_head_portrait)
    RelativeLayout personalHeadPortrait;
    @BindView(R.id.tv_personal_the_company)
    TextView tvPersonalTheCompany;
    @BindView(R.id.rl_personal_user_name)
    LinearLayout rlPersonalUserName;
    @BindView(R.id.rl_personal_the_company)
    LinearLayout rlPersonalTheCompany;
    @BindView(R.id.tv_personal_position)
    TextView tvPersonalPosition;
    @BindView(R.id.rl_personal_position)
    LinearLayout rlPersonalPosition;
    @BindView(R.id.tv_personal_account_category)
    TextView tvPersonalAccountCategory;
    /**
     * Replaced by the picker's result list and then appended to by uploadAvatar. After a gallery
     * upload it therefore holds the picked path plus the compressed crop path.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * startCrop builds its content URI from this field, so it must point at the image to crop
     * before each startCrop call.
     */
    private File photoFile;
    /**
     * Created lazily on the first camera request or on state restore. It remembers the path of the
     * photo being taken, which the camera result branch needs.
     */
    private ImageCaptureManager captureManager;
    /**
     * Set by the upload callback, then read by updateUserAvatar and by its success callback.
     */
    private String avatarUrl;
    /**
     * Created in initData. The camera branch stores the compressed shot's local path here.
     */
    private ImageEntity imageEntity;
    private String nickname;

    @Override
    protected void initData() {
        imageEntity = new ImageEntity();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_personal);
        rlPersonalTheCompany.setClickable(false);
        // Account type 2 always shows the fixed label. Other types show the company type name only
        // when the user entity has a company, and otherwise fall back to the same label.
        if (UserManager.getInstance().getAccountType() == 2) {
            tvPersonalAccountCategory.setText("其他");
        } else {
            if (UserManager.getInstance().getUserEntity().getUcCompany() != null) {
                tvPersonalAccountCategory.setText(UserManager.getInstance().getCompanyTypeName());
            } else {
                tvPersonalAccountCategory.setText("其他");
            }
        }
        mytitlebar.setFinishActivity(this);
        tvPersonalPhone.setText(UserManager.getInstance().getPhone());
        tvPersonalTheCompany.setText(UserManager.getInstance().getCompanyName());
        nickname = UserManager.getInstance().getNickName();
        // A null nickname leaves the layout's existing text in place.
        if (nickname != null)
            tvPersonalNickname.setText(nickname);
        tvUserName.setText(UserManager.getInstance().getUserName());
        tvEmail.setText(UserManager.getInstance().getEmail());
        ImageLoader.loadImage(mContext, HeadImg, UserManager.getInstance().getHeadUrl(), R.mipmap.avatar, R.mipmap.avatar);
        // Permission is requested each time the view is set up, before the user chooses a camera
        // or gallery action.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, requestCodePermission);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @OnClick({R.id.iv_user_avatar, R.id.ll_personal_nickname, R.id.personal_my_qr_code,
            R.id.personal_head_portrait, R.id.rl_personal_user_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_head_portrait:
                // The dialog offers two sources, and both end in onActivityResult, which starts
                // the crop step.
                CompanyImgDialog companyImgDialog = new CompanyImgDialog(this);
                companyImgDialog.show(new CompanyImgDialog.ArticleMenuOnClickListener() {
                    @Override
                    public void onOpenPhoto() {
                        // Single-photo picker without its own camera tile. Its result arrives
                        // under PhotoPicker.REQUEST_CODE as the SELECTED_PHOTOS list.
                        PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setPreviewEnabled(true).start(PersonalActivity.this, PhotoPicker.REQUEST_CODE);

                    }

                    @Override
                    public void onShortPhoto() {
                        Intent intent = null;
                        try {
                            // Kept in a field because onActivityResult later asks the same manager
                            // for the path of the photo it created.
                            if (captureManager == null)
                                captureManager = new ImageCaptureManager(PersonalActivity.this);
                            intent = captureManager.dispatchTakePictureIntent();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                        startActivityForResult(intent, requestCodeCamera);
                    }
                });
                break;
            case R.id.rl_personal_user_name:
                PageManager.openModifyUserName(mContext);
                break;
            case R.id.ll_personal_nickname:
                BbsPageManager.openSetNickName(this);
                break;
            case R.id.personal_my_qr_code:
                PageManager.openMyQRCode(this);
                break;
            case R.id.iv_user_avatar:
                // Previews only the current remote avatar URL, with deletion disabled.
                ArrayList<String> photos = new ArrayList<>();
                photos.add(UserManager.getInstance().getHeadUrl());
                PhotoPreview.builder().setPhotos(photos).setShowDeleteButton(false).setCurrentItem(0).start(this);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the pending photo path, since the activity can be destroyed while the camera app
        // is in front.
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Recreates the manager after the activity is rebuilt, so the restored path is available
        // when the camera result arrives.
        if (captureManager == null) {
            captureManager = new ImageCaptureManager(PersonalActivity.this);
        }
        captureManager.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results from any request, including the crop, return here. Nothing changes
        // when the user backs out of the camera, picker or crop.
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        switch (requestCode) {
            case requestCodeCamera:
                // A null path means no shot was recorded, and nothing happens. Otherwise the photo
                // is added to the gallery and its compressed copy is stored in imageEntity. The
                // original file is then cropped to 300 by 300.
                if (captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    imageEntity.setLocalPath(ImageUtils.compressImage(mContext, captureManager.getCurrentPhotoPath()));
                    photoFile = new File(captureManager.getCurrentPhotoPath());
                    startCrop(Uri.fromFile(photoFile), 300);
                }
                break;
            case PhotoPicker.REQUEST_CODE:
                // Only the first path is used, matching the picker's limit of one photo.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                    return;
                }
                photoFile = new File(selectedPhotos.get(0));
                startCrop(Uri.fromFile(photoFile), 300);
                break;
            case requestCodeCrop:
                // The crop wrote to cropOutputUri, so the path comes from there. The compressed
                // copy is shown locally first, then uploaded.
                String imagePath = ImageUtils.compressImage(mContext, cropOutputUri.getPath()) ;
                ImageLoader.loadImage(mContext, HeadImg, imagePath);//本地刷新头像
                uploadAvatar(imagePath);  //上传头像
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User name, email and nickname are re-read because pages opened from this screen can
        // change them. Phone and company text are set only in initView.
        tvUserName.setText(UserManager.getInstance().getUserName());
        tvEmail.setText(UserManager.getInstance().getEmail());
        nickname = UserManager.getInstance().getNickName();
        if (nickname != null)
            tvPersonalNickname.setText(nickname);

    }

    // 上传头像
    private void uploadAvatar(String path) {
        // Records the path and points photoFile at it, then starts the upload, which completes
        // asynchronously.
        selectedPhotos.add(path);
        photoFile = new File(path);
        UploadManager.create(mContext).uploadUcFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity uploadFilesEntity) {
                // Closes the progress dialog and takes the first returned file's URL as the new
                // avatar. Only after this is the profile update sent.
                PersonalActivity.this.dismissProgressDialog();
                avatarUrl = uploadFilesEntity.getFileEntityArray()[0].getUrl();
                updateUserAvatar();
            }
        }, path);
    }

    private void updateUserAvatar() {
        // Sends only the avatar URL; the two other fields are passed as empty strings.
        RequestManager.updateUserInfo(avatarUrl, "", "", new SimpleHttpCallback<IntegralEntity>(mContext) {

            @Override
            public void success(IntegralEntity integralEntity) {
                // A non-zero point value means the update earned points and shows a reward toast.
                // Zero gives a plain success toast.
                if (integralEntity.getPoint() != 0) {
                    ToastUtils.showRewardToast(PersonalActivity.this.mContext, "上传头像成功", integralEntity.getPoint(), 0);
                } else {
                    ToastUtils.showToast(PersonalActivity.this.mContext, "上传头像成功");
                }
                // Writes the new head URL into the cached user entity and stores it back. It then
                // saves the chat user name, user name and avatar URL into the contact database.
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                userEntity.getUcUser().setHeadUrl(avatarUrl);
                UserManager.getInstance().setUser(userEntity);
                DemoDBManager.getInstance().saveContact(UserManager.getInstance().getUserEntity().getUcUser().getChatUserName(),UserManager.getInstance().getUserName(),avatarUrl);
            }
        });
    }

    private void startCrop(Uri photoUri, int size) {
        // Asks an external crop activity for a square crop with aspect 1:1 and an output of size
        // by size pixels. For example, a size of 300 gives a 300 by 300 image.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The input is shared as a content URI built from photoFile with the package's
        // fileprovider authority. Read permission is granted on that URI so the crop app can open
        // it.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", photoFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        // With return-data false, the image is not placed in the result intent, so the result
        // branch reads cropOutputUri instead.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, requestCodeCrop);
    }
}
