/*
 * Screen for changing the user's display name. The field is prefilled from UserManager and
 * focused, and the title bar's action text submits the trimmed name through
 * RequestManager.updateUserInfo. On success the cached UserEntity gets the new name in place, is
 * saved back through UserManager.setUser, and the screen closes. The title bar id comes from
 * commonlib's R; the field, strings and layout use the app's R.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.manager.RequestManager;

public class ModifyUserNameActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(com.galtedex.ship_owner.R.id.user_name_edittext)
    EditText userNameEdittext;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(com.galtedex.ship_owner.R.string.mine_username);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText(com.galtedex.ship_owner.R.string.complete);
        mytitlebar.setActionTextVisibility(true);
        //获取用户信息
        userNameEdittext.setText(UserManager.getInstance().getUserName());
        //用户名editText获取到焦点
        userNameEdittext.requestFocus();

        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a name made only of spaces counts as empty and is rejected before
                // any request.
                final String userName = userNameEdittext.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showToast(mContext, "请输入姓名");
                    return;
                }


                // 用户昵称，头像  编辑
                RequestManager.updateUserInfo("", userName, "", new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity rawResponse) {
                        ToastUtils.showToast(mContext, "修改成功");
                        // The stored user is changed only after the server succeeds, so a failed
                        // request leaves the cached name as it was.
                        UserEntity userEntity = UserManager.getInstance().getUserEntity();
                        userEntity.getUcUser().setUserName(userName);
                        ///重新设置sp中的用户信息
                        UserManager.getInstance().setUser(userEntity);
                        finish();


                    }
                });


            }
        });

    }

    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_number;
    }
}
