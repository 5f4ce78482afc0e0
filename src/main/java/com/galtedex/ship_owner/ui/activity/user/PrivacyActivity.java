/*
 * Privacy settings screen that only inflates its layout and sets up its title bar with a title and
 * a close action; initData does nothing.
 */
package com.galtedex.ship_owner.ui.activity.user;

import butterknife.BindView;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * 隐私设置
 */
public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //返回键
        mytitlebar.setTitle(R.string.mine_privacy);
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }
}
