/*
 * Lets the user pick one of three notification modes, 0, 1 or 2, and saves it to the server.
 * initData reads the cached mode and shows the matching row's indicator image; row clicks move the
 * indicator and set noticeMode; the title bar action sends noticeMode through
 * RequestManager.newNotice and closes the screen. A successful reply writes the mode back into the
 * cached user.
 */
package com.galtedex.ship_owner.ui.activity.user;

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


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.rl_notice_open)
    RelativeLayout rlNoticeOpen;
    @BindView(R.id.rl_notice_atnight)
    RelativeLayout rlNoticeAtnight;
    @BindView(R.id.rl_notice_shutdown)
    RelativeLayout rlNoticeShutdown;

    @BindView(R.id.rl_notice_img1)
    ImageView rlNoticeImg1;
    @BindView(R.id.rl_notice_img2)
    ImageView rlNoticeImg2;
    @BindView(R.id.rl_notice_img3)
    ImageView rlNoticeImg3;

    /**
     * Cached objects from UserManager; when ucUser is null the mode stays 0 and nothing is written
     * back after saving.
     */
    private UserInfoEntity userInfo;
    private UserInfoEntity.UcUserEntity ucUser;
    private int messageSetting;

    @Override
    protected void initData() {
        // Only the nested ucUser is null-checked here, so the cached user info itself must exist
        // when this screen opens.
        userInfo = UserManager.getInstance().getUserInfo();
        ucUser = userInfo.getUcUser();
        if (ucUser!=null){
            messageSetting = ucUser.getMessageSetting();
            noticeMode = messageSetting;
        }

        // A value outside 0 to 2 matches no case, leaving the three indicators as the layout
        // declares them.
        switch (messageSetting){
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

    /**
     * Value sent on save. It starts from the stored setting when there is one, so saving without
     * tapping a row keeps it.
     */
    private int noticeMode = 0;

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_notice);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("完成");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Sends the mode as it is at tap time; finish() runs right after without waiting,
               // so the callbacks may run after the screen has closed.
               RequestManager.newNotice(noticeMode, new HttpRequestCallBack() {
                   @Override
                   public void onSuccess(BaseEntity baseEntity) {
                       // Returns early when the base activity's context is gone; otherwise the new
                       // mode goes into the cached user record.
                       if (mContext==null)return;
                       if (ucUser!=null) {
                           // Example: stored mode 0, user taps the night row, noticeMode becomes
                           // 1, and the cache now holds 1, which initData shows next time.
                           ucUser.setMessageSetting(noticeMode);
                           UserManager.getInstance().getUserInfo().setUcUser(ucUser);
                       }
                   }

                   @Override
                   public void onError(int errorCode, String errorMsg) {
                      if (mContext == null);
                       
                   }
               });
                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    /**
     * Each row shows only its own indicator and sets noticeMode, 0 for open, 1 for night, 2 for
     * shutdown, matching the cases in initData.
     */
    @OnClick({R.id.rl_notice_open, R.id.rl_notice_atnight, R.id.rl_notice_shutdown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_notice_open:
                rlNoticeImg1.setVisibility(View.VISIBLE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.GONE);
                noticeMode=0;
                break;
            case R.id.rl_notice_atnight:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.VISIBLE);
                rlNoticeImg3.setVisibility(View.GONE);
                noticeMode=1;
                break;
            case R.id.rl_notice_shutdown:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.VISIBLE);
                noticeMode=2;
                break;
        }
    }

}
