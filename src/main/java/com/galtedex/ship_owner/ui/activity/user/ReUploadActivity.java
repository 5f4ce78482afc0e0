/*
 * Lets the user pick a business licence image, by camera or from the album, and previews it in one
 * image view. The title bar's image action opens a bottom list dialog; camera starts a capture
 * intent from ImageCaptureManager, album starts PhotoPicker for one photo. onActivityResult tells
 * the two apart by request code and loads the resulting file path with ImageLoader.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galtedex.ship.libs.model.ImageLoader;
import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.TitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.ImageCaptureManager;

public class ReUploadActivity extends BaseActivity {
    private static final int TAKE_PHOTO = 0x00;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    /**
     * Paths returned by the album picker; replaced on each album result, and only the first entry
     * is shown.
     */
    ArrayList<String> photos = new ArrayList<>();
    /**
     * Created on the first camera choice and kept, since onActivityResult reads the photo path it
     * recorded.
     */
    private ImageCaptureManager captureManager;
    @BindView(R.id.img_re_upload)
    ImageView imgReUpload;
    private Bitmap photo;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("上传营业执照");
        mytitlebar.setActionText(R.mipmap.more);
        mytitlebar.setActionImgVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnActionImgListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Insertion order fixes the dialog's row order, camera first; the values are the
                // codes switched on below, TAKE_PHOTO being 0 and album 1.
                LinkedHashMap<String,Integer> params = new LinkedHashMap<>();
                params.put("拍照",TAKE_PHOTO);
                params.put("从手机相册选择",1);

                BottomListDialog dialog = new BottomListDialog<>(mContext);


            dialog.setItems(params, new BottomListDialog.OnItemClickListener<Integer>() {
                @Override
                public void onItemClick(int pos, String key, Integer value) {
                    Intent intent =null;
                    switch (value) {
                        case TAKE_PHOTO:
                            try {
                                if (captureManager == null) {
                                    captureManager = new ImageCaptureManager(ReUploadActivity.this);
                                }
                                intent = captureManager.dispatchTakePictureIntent();
                            } catch (IOException e) {
                                e.printStackTrace();
                                break;
                            }
                            startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
                            break;
                        case 1:
                            // One photo at most, with a camera tile inside the picker and no
                            // preview; its result comes back under REQUEST_CODE.
                            PhotoPicker.builder()
                                    .setPhotoCount(MAX_PHOTO_COUNT)
                                    .setShowCamera(true)
                                    .setPreviewEnabled(false)
                                    .start(ReUploadActivity.this,REQUEST_CODE);
                            break;
                    }

                }
            });
                dialog.show();
            }
        });

    }
    /**
     * Keys that onActivityResult switches on to tell the camera result from the album result.
     */
    private static final int TAKE_PHOTO_REQUEST_CODE = 44;
    private static final int MAX_PHOTO_COUNT = 1;
    private static final int REQUEST_CODE = 233;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come back with no Intent are ignored, except a successful camera capture,
        // which writes to the output file and may return no Intent.
        if (data != null || (requestCode == TAKE_PHOTO_REQUEST_CODE && resultCode == RESULT_OK)) {
        switch (requestCode) {
            case  TAKE_PHOTO_REQUEST_CODE:
                // The path is the file the capture manager made for the last capture intent; the
                // toast then shows that raw path.
                if (captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    String imagePaht = captureManager.getCurrentPhotoPath();
                    ToastUtils.showToast(this,imagePaht);
                    ImageLoader.load(mContext,imgReUpload,imagePaht);

                }
                break;

            case REQUEST_CODE:
                // Reads data directly; this case is reached only with a non-null data, because of
                // the guard above.
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null && !photos.isEmpty()) {
                    ImageLoader.load(mContext,imgReUpload,photos.get(0));
                }
                break;
            default:
        }
    }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_re_upload;
    }


}
