/*
 * Lets the user set a forum nickname: the title bar's left text cancels and its action text
 * submits. initData pre-fills the input with the stored nickname. submitNickname checks the input
 * locally, sends it through RequestManager, and on success updates the cached user in UserManager
 * before closing the screen.
 */
package com.jalvirio.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.entity.user.IntegralEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.TitleBar;

@Route(path = "/bbs/setNickName")
public class BbsSetNickNameActivity extends BaseActivity {

    @BindView(R2.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R2.id.set_nickname_et)
    EditTextWithIcon setNicknameEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_nickname;
    }


    @Override
    protected void initView() {

        myTopbar.setTitle("设置昵称");

        myTopbar.setFinishActivity(this);
        myTopbar.setBackTextVisibility(true);

        myTopbar.setLeftText("取消");
        myTopbar.setActionText("完成");

        myTopbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        myTopbar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitNickname();
            }
        });

    }

    private void submitNickname() {

        // The trimmed input must have at least two characters. Empty and one-character names get
        // the same toast, and no request is sent.
        final String nickname = setNicknameEt.getText().toString().trim();
        if ("".equals(nickname)) {

            ToastUtils.showToast(mContext, "请查看昵称规则后，重新设置");
            return;
        }
        if (nickname.length() < 2) {

            ToastUtils.showToast(mContext, "请查看昵称规则后，重新设置");
            return;
        }

        // No error override is given, so on failure finish is not called and the screen stays
        // open.
        RequestManager.setNickname(nickname, new SimpleHttpCallback<IntegralEntity>(mContext) {
            @Override
            public void success(IntegralEntity v) {

                // A nonzero point value in the response switches to the reward toast carrying
                // those points.
                if (v.getPoint() != 0) {
                    ToastUtils.showRewardToast(mContext, "昵称设置成功", v.getPoint(), 0);
                } else {
                    ToastUtils.showToast(mContext, "昵称设置成功");
                }

                // The cached user gets the nickname that was sent, not one read back from the
                // response, and is stored again through setUser.
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                userEntity.getUcUser().setNickName(nickname);
                UserManager.getInstance().setUser(userEntity);
                finish();

            }
        });
    }


    @Override
    protected void initData() {

        String nickName = UserManager.getInstance().getNickName();
        // A null stored nickname leaves the field empty.
        if(nickName == null) {
            setNicknameEt.append("");
        } else {
            setNicknameEt.append(nickName);
        }
    }
}
