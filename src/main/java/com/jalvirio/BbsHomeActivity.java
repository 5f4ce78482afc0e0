/*
 * Shows the forum home screen by placing a new BbsHomeFragment into the container view.
 */
package com.jalvirio;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.jalvirio.fragment.BbsHomeFragment;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;

public class BbsHomeActivity extends BaseActivity {
    @BindView(R2.id.container)
    FrameLayout container;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_home;
    }

    @Override
    protected void initView() {
        // commitAllowingStateLoss does not throw if the state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new BbsHomeFragment()).commitAllowingStateLoss();
    }

    @Override
    protected void initData() {

    }
}
