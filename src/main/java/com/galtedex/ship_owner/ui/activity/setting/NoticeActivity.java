/*
 * Lets the user pick one of three notification modes and sends the choice to the server from the
 * title bar's 完成 action. initData reads the saved mode from the user info held by UserManager, and
 * a check image is shown on the matching row. Each row click moves the check image and sets
 * noticeMode. The action posts noticeMode through RequestManager.newNotice and closes the screen.
 * A successful reply copies the mode back into the cached user entity, so the next opening of the
 * screen starts from it.
 */
package com.galtedex.ship_owner.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.entity.user.UserInfoEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.manager.UserManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;

public class NoticeActivity extends BaseActivity {

    /**
     * Saved mode read from the user entity; it stays 0 when ucUser is null, so the switch below
     * then checks the first row.
     */
    private int messageSetting;
    private UserInfoEntity.UcUserEntity ucUser;
    /**
     * The mode sent on 完成 is 0, 1 or 2, matching the open, at night and shut down rows. It starts
     * from the saved setting when there is one and then changes only in onViewClicked.
     */
    private int noticeMode = 0;
    private UserInfoEntity userInfo;
    @BindView(R.id.rl_notice_img1)
    ImageView rlNoticeImg1;
    @BindView(R.id.rl_notice_img2)
    ImageView rlNoticeImg2;
    @BindView(R.id.rl_notice_img3)
    ImageView rlNoticeImg3;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.rl_notice_atnight)
    RelativeLayout rlNoticeAtnight;
    @BindView(R.id.rl_notice_open)
    RelativeLayout rlNoticeOpen;
    @BindView(R.id.rl_notice_shutdown)
    RelativeLayout rlNoticeShutdown;

    @Override
    protected void initData() {
        // getUcUser is called on this result without a check, so the manager must already hold
        // user info when the screen opens.
        userInfo = UserManager.getInstance().getUserInfo();
        ucUser = userInfo.getUcUser();
        if (ucUser != null) {
            messageSetting = ucUser.getMessageSetting();
            noticeMode = messageSetting;
        }

        // Only 0, 1 and 2 have a case; any other value leaves the three images as the layout
        // declares them.
        switch (messageSetting) {
            case 0:
                rlNoticeImg1.setVisibility(View.VISIBLE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.GONE);
                break;
            case 1:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.VISIBLE);
                rlNoticeImg3.setVisibility(View.GONE);
                break;
            case 2:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_notice);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("完成");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends noticeMode as it is at the moment of the tap, after any row clicks.
                RequestManager.newNotice(noticeMode, new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        // The cached entity is updated only when mContext is non-null and ucUser
                        // was loaded in initData.
                        if (mContext != null) {
                            if (ucUser != null) {
                                ucUser.setMessageSetting(noticeMode);
                                // The new mode is set on ucUser and that object is stored back
                                // into the manager's current user info.
                                UserInfoEntity userInfo = UserManager.getInstance().getUserInfo();
                                userInfo.setUcUser(ucUser);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (mContext == null) {
                        }
                    }
                });
                // Runs right after newNotice is called, not inside the callback, so the screen
                // closes whether or not the request succeeds.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }


    /**
     * Each branch shows exactly one of the three images, matching the layout used by initData, and
     * sets the mode to 0, 1 or 2.
     */
    @OnClick({R.id.rl_notice_open, R.id.rl_notice_atnight, R.id.rl_notice_shutdown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_notice_open:
                rlNoticeImg1.setVisibility(View.VISIBLE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.GONE);
                noticeMode = 0;
                break;
            case R.id.rl_notice_atnight:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.VISIBLE);
                rlNoticeImg3.setVisibility(View.GONE);
                noticeMode = 1;
                break;
            case R.id.rl_notice_shutdown:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.VISIBLE);
                noticeMode = 2;
                break;
        }
    }
}
