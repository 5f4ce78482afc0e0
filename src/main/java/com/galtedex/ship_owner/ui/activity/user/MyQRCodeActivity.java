/*
 * Shows the signed-in user's QR code card and lets the user save or share it as an image. initData
 * reads the user entity from UserManager, fills the name, avatar and company name, and builds the
 * QR bitmap from name, phone, email and company name. The title bar's action icon opens a
 * CompanyDialog, and both of its callbacks first redraw the card into layoutBitmap through
 * captureLayout. They then either save it to the gallery or hand it to ShareManager. layoutBitmap
 * is shared between the callbacks and rebuilt on each use.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.QRcodeUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.CompanyDialog;

public class MyQRCodeActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_my_qrcode_map)
    LinearLayout llMyQrcodeMap;
    @BindView(R.id.my_qrcode_imageview)
    ImageView myQrcodeImageview;
    @BindView(R.id.tv_qrcode_username)
    TextView tvQrcodeUsername;
    @BindView(R.id.tv_qocode_company_name)
    TextView tvQocodeCompanyName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    private UserEntity.UcUserEntity ucUser;
    private Bitmap qrCodeBitmap;
    /**
     * Holds only the most recent capture; each save or share overwrites it.
     */
    Bitmap layoutBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the superclass onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initData() {
        // Only a null UcUser is handled; getUserEntity itself is dereferenced without a check.
        ucUser = UserManager.getInstance().getUserEntity().getUcUser();
        if (ucUser != null) {
            tvQrcodeUsername.setText(ucUser.getUserName());
            ImageLoader.loadImage(mContext, ivAvatar, ucUser.getHeadUrl(), R.mipmap.avatar, R.mipmap.avatar);
            tvQocodeCompanyName.setText(UserManager.getInstance().getCompanyName());
            // The QR payload is built from these four values at load time, so a later profile
            // change needs a reload to appear.
            qrCodeBitmap = QRcodeUtils.createQRCode(ucUser.getUserName(), ucUser.getPhone(), ucUser.getEmail(), UserManager.getInstance().getCompanyName());
            myQrcodeImageview.setImageBitmap(qrCodeBitmap);
        } else {
            // With no user record, the page shows a toast and closes instead of showing an empty
            // card.
            ToastUtils.showToast(mContext, "用户信息异常");
            finish();
        }
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("我的二维码");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionImgRes(R.drawable.ic_more_horiz);
        mytitlebar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap of the action icon.
                CompanyDialog companyOwnerDialog = new CompanyDialog(MyQRCodeActivity.this);
                companyOwnerDialog.show(new CompanyDialog.ArticleMenuOnClickListener() {

                    @Override
                    public void onSavePicture() {
                        // Must run before the save, or layoutBitmap is null on the first use and
                        // stale afterwards.
                        captureLayout();
                        String timeStamp = System.currentTimeMillis() + "";

                        // Keeps the last four digits of the millisecond clock; a value of
                        // 123456789 gives 6789, so a user named li gets li_qrcode6789.jpg.
                        String substring = timeStamp.substring(timeStamp.length() - 4, timeStamp.length());

                        ImageUtils.saveToGallery(mContext, layoutBitmap, ucUser.getUserName() + "_qrcode" + substring + ".jpg");
                    }

                    @Override
                    public void onShareQrCode() {
                        captureLayout();

                        // Shares the image with empty title and text strings.
                        ShareManager.share(MyQRCodeActivity.this, "", "", layoutBitmap);
                    }
                });
            }
        });
    }

    // Renders the QR code card layout into layoutBitmap
    private void captureLayout() {
        // The size comes from the card's layout params, so they must be fixed pixel sizes;
        // MATCH_PARENT (-1) or WRAP_CONTENT (-2) would make createBitmap throw.
        layoutBitmap = Bitmap.createBitmap(
                llMyQrcodeMap.getLayoutParams().width,
                llMyQrcodeMap.getLayoutParams().height,
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(layoutBitmap);
        // Re-lays the card out at its current bounds before drawing it onto the canvas at the
        // bitmap's origin.
        llMyQrcodeMap.layout(llMyQrcodeMap.getLeft(), llMyQrcodeMap.getTop(),
                llMyQrcodeMap.getRight(), llMyQrcodeMap.getBottom());
        llMyQrcodeMap.draw(canvas);
    }

}
