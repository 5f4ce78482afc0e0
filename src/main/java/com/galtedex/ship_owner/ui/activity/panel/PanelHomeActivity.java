package com.galtedex.ship_owner.ui.activity.panel;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.fragment.panel.PanelFragment;

/**
 * Other code navigates here by this path string, so changing it breaks those routes.
 */
@Route(path = "/panel/panelHome")
public class PanelHomeActivity extends BaseActivity {
    @BindView(R.id.panel_home_frame)
    FrameLayout frameLayout;
    private PanelFragment panelFragment;

    @Override
    protected void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The field is set only in this method; a fragment restored by the fragment manager is
        // found by its tag, so the show branch runs for it instead of adding another one.
        if (panelFragment == null) {
            panelFragment = (PanelFragment) supportFragmentManager.findFragmentByTag("panelFragment");
        }
        if (panelFragment == null) {
            panelFragment = new PanelFragment();
            // The tag lets the fragment manager find this fragment later by name.
            fragmentTransaction.add(R.id.panel_home_frame, panelFragment, "panelFragment");
        } else {
            fragmentTransaction.show(panelFragment);
        }
        // commit is asynchronous; the fragment is not attached yet when initView returns.
        fragmentTransaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_panel_home;
    }

    @Override
    protected void initData() {

    }
}
