/*
 * Screen with a position text field under a title bar that has back handling and a visible
 * completion label; initView only configures the title bar. The title bar id comes from
 * commonlib's R, imported here as R, while the field, strings and layout use the app's fully
 * qualified R.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.widget.EditText;

import butterknife.BindView;

import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * 此类过期
 */
@Deprecated
public class ModifyPositionActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(com.galtedex.ship_owner.R.id.position_edittext)
    EditText positionEdittext;

    @Override
    protected void initView() {
        mytitlebar.setTitle(com.galtedex.ship_owner.R.string.mine_position);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText(com.galtedex.ship_owner.R.string.complete);
        mytitlebar.setActionTextVisibility(true);
    }

    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_position;
    }

    @Override
    protected void initData() {


    }
}
