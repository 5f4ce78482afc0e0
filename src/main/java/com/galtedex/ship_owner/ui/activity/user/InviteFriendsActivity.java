/*
 * Offers a user an invitation link. The link is fetched from the server, drawn as a QR code into
 * two image views, and shared through ShareManager. The same share call is made from the title bar
 * action and from the invite button. Choosing WeChat friends or Moments reports a share count. The
 * save button snapshots a layout into qrBitmap and writes it to the gallery as a JPEG.
 * invitationUrl and qrBitmap are the shared state between these paths.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.QRcodeUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.InviteFriendsEntity;
import com.galtedex.ship_owner.manager.RequestManager;

@Deprecated
public class InviteFriendsActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_invite_friends_save_picture)
    TextView tvInviteFriendsSavePicture;
    @BindView(R.id.rl_invite_friends_save_picture)
    RelativeLayout rlInviteFriendsSavePicture;
    @BindView(R.id.iv_invite_friends_display_qr_code)
    ImageView tvInviteFriendsDisplayQrCode;
    @BindView(R.id.but_invite_friend)
    Button butInviteFriend;
    @BindView(R.id.iv_invite_friends_qr_code)
    ImageView ivInviteFriendsQrCode;


    /**
     * Null until the invitation request succeeds with a non-null entity. Both sharing and QR
     * creation read it.
     */
    private String invitationUrl;
    /**
     * Always 1 here; sent as the first argument of every share-count report.
     */
    private int countType = 1;
    /**
     * Snapshot of the save-picture layout, replaced on each save click before it is written out.
     */
    private Bitmap qrBitmap;

    @Override
    protected void initData() {
        loadInvitationUrl();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("邀请好友");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("分享");
        mytitlebar.setActionTextVisibility(true);
        // Sharing from the title bar action behaves the same as the invite button below.
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares a fixed title, a fixed description, the invitation URL and the launcher
                // icon. Both WeChat choices report one share.
                ShareManager.share(InviteFriendsActivity.this,
                        "船运帮与您同行 携手共赢",
                        "省心，放心，贴心“三心”服务值得信赖",
                        invitationUrl, R.mipmap.ic_launcher,
                        new ShareManager.IQrOnActionListener() {
                            @Override
                            public void onWeixinFriendsSelected() {
                                //微信
                                reportShareCount();
                            }

                            @Override
                            public void onWeixinMomentsSelected() {
                                //朋友圈
                                reportShareCount();
                            }
                        });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @OnClick({R.id.tv_invite_friends_save_picture, R.id.but_invite_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_friends_save_picture:
                //保存二维码到本地
                captureSharePicture();
                String fileName = "" + System.currentTimeMillis();
                // The name suffix is the last four digits of the current time in milliseconds. For
                // example, a time ending in 4821 saves as "qrcode4821.jpg".
                String suffix = fileName.substring(fileName.length() - 4, fileName.length());
                ImageUtils.saveToGallery(mContext, qrBitmap, "qrcode" + suffix + ".jpg");
                break;
            case R.id.but_invite_friend:
                // The same call as the title bar action, so both entry points report shares the
                // same way.
                ShareManager.share(InviteFriendsActivity.this,
                        "船运帮与您同行 携手共赢",
                        "省心，放心，贴心“三心”服务值得信赖",
                        invitationUrl, R.mipmap.ic_launcher,
                        new ShareManager.IQrOnActionListener() {
                            @Override
                            public void onWeixinFriendsSelected() {
                                //微信
                                reportShareCount();
                            }

                            @Override
                            public void onWeixinMomentsSelected() {
                                //朋友圈
                                reportShareCount();
                            }
                        });
                break;
        }
    }

    /**
     * 获取二维码地址
     */
    private void loadInvitationUrl() {
        RequestManager.requestInvitationUrl(1,
                new SimpleHttpCallback<InviteFriendsEntity>(mContext) {
                    // Holds the most recently built QR bitmap for this callback.
                    private Bitmap bitmap;

                    @Override
                    public void success(InviteFriendsEntity inviteFriendsEntity) {
                        // A null entity leaves invitationUrl unchanged, but a QR code is still
                        // built from its current value.
                        if (inviteFriendsEntity != null) {
                            invitationUrl = inviteFriendsEntity.getInvitationUrl();
                        }
                        //二维码显示
                        bitmap = QRcodeUtils.createQRCode(invitationUrl);
                        // One bitmap is shown in both image views.
                        tvInviteFriendsDisplayQrCode.setImageBitmap(bitmap);
                        ivInviteFriendsQrCode.setImageBitmap(bitmap);
                    }
                });
    }

    /**
     * 上报分享次数
     */
    private void reportShareCount() {
        // Reports the share with the current user's id. The success body is empty, so the result
        // changes nothing on screen.
        RequestManager.requestCount(countType,
                UserManager.getInstance().getUserId(),
                new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                    }
                });
    }

    /**
     * 获取分享二维码图片
     */
    private void captureSharePicture() {
        // 创建对应大小的bitmap
        qrBitmap = Bitmap.createBitmap(rlInviteFriendsSavePicture.getLayoutParams().width,
                rlInviteFriendsSavePicture.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        // The bitmap above is sized from the layout params. Bitmap.createBitmap throws for a width
        // or height of zero or less, so both params must be fixed positive sizes. At ARGB_8888 a
        // 600×800 size takes 600×800×4 = 1,920,000 bytes.
        final Canvas canvas = new Canvas(qrBitmap);
        // Lays the view out again at its current bounds before drawing it into the canvas that
        // writes to qrBitmap.
        rlInviteFriendsSavePicture.layout(rlInviteFriendsSavePicture.getLeft(), rlInviteFriendsSavePicture.getTop(),
                rlInviteFriendsSavePicture.getRight(),
                rlInviteFriendsSavePicture.getBottom());
        rlInviteFriendsSavePicture.draw(canvas);
    }
}
