/*
 * Edits the current user's name. The field is prefilled from UserManager and focused. The title
 * bar action trims the text and rejects an empty result, so input of only spaces gets the
 * empty-name toast. A valid name is sent through updateCurUser together with the user's existing
 * position and head URL, so only the name changes. On success the cached user info in UserManager
 * takes the new name and the screen closes; on error nothing happens and the screen stays open.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.entity.user.UserInfoEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.manager.UserManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * 用户名
 */

public class UserNameActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.user_name_edittext)
    EditText userNameEdittext;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_username);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText(R.string.complete);
        mytitlebar.setActionTextVisibility(true);

        userNameEdittext.setText(UserManager.getInstance().getUsername());
        userNameEdittext.requestFocus();

        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed before both the check and the request, so "  abc " is submitted as
                // "abc".
                final String userName = userNameEdittext.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showToast(mContext, "用户名不能为空！");
                } else {
                    RequestManager.updateCurUser(UserManager.getInstance().getPosition(), UserManager.getInstance().getHeadUrl(), userName, new HttpRequestCallBack() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            ToastUtils.showToast(mContext, "提交成功");
                            // Writes the new name back into the cached user info, so screens that
                            // read from UserManager see it.
                            UserInfoEntity userInfo = UserManager.getInstance().getUserInfo();
                            userInfo.getUcUser().setUserName(userName);
                            UserManager.getInstance().updateUserInfo(userInfo);
                            finish();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {

                        }
                    });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Reuses the activity_number layout, which must contain the mytitlebar and
        // user_name_edittext views bound here.
        return R.layout.activity_number;
    }
}
