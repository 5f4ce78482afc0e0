/*
 * Lets the user edit the position stored for the current user. The text field starts with the
 * position cached by UserManager. Tapping the title bar action sends the trimmed text to the
 * server, along with the cached head URL and username. On success the new position is written into
 * the cached user info and the screen closes. All setup happens in initView, and initData does
 * nothing.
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
 * 职位活动页
 */
public class PositionActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.position_edittext)
    EditText positionEdittext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //返回键
        mytitlebar.setTitle(R.string.mine_position);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText(R.string.complete);
        mytitlebar.setActionTextVisibility(true);
        // Prefilled from the cache, so the user edits the current value rather than typing it
        // again.
        positionEdittext.setText(UserManager.getInstance().getPosition());
        positionEdittext.requestFocus();
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so whitespace-only input counts as empty: for example "  " becomes "",
                // which only shows a toast and sends no request.
                final String position = positionEdittext.getText().toString().trim();
                if (TextUtils.isEmpty(position)) {
                    ToastUtils.showToast(mContext, "职位不能为空！");
                } else {
                    // Only the position changes; the head URL and username are sent again from the
                    // cache, so the update carries the current values for those fields.
                    RequestManager.updateCurUser(position, UserManager.getInstance().getHeadUrl(), UserManager.getInstance().getUsername(), new HttpRequestCallBack() {
                        @Override
                        public void onSuccess(BaseEntity obj) {
                            ToastUtils.showToast(mContext, "提交成功");
                            // The local copy is updated only after the server accepts, and it uses
                            // the captured final position rather than whatever the field holds
                            // now.
                            UserInfoEntity userInfo = UserManager.getInstance().getUserInfo();
                            userInfo.getUcUser().setPosition(position);
                            UserManager.getInstance().updateUserInfo(userInfo);
                            finish();
                        }

                        @Override
                        public void onError(int code, String message) {

                        }
                    });
                }
            }
        });

    }
}
