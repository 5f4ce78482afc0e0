/*
 * Shows the user's current company name in an editable field under a title bar that carries a
 * complete label. initView fills the field from UserManager and focuses it, and initData does
 * nothing.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.widget.EditText;

import butterknife.BindView;

import com.galtedex.ship_owner.R;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;

public class ModifyTheCompanyActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.modify_the_company_edittext)
    EditText modifyTheCompanyEdittext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_the_company;
    }

    @Override
    protected void initView() {
        setView();
        // Prefills the stored company name so the user edits it instead of retyping it.
        modifyTheCompanyEdittext.setText(UserManager.getInstance().getCompanyName());
        modifyTheCompanyEdittext.requestFocus();

    }

    @Override
    protected void initData() {

    }

    private void setView() {
        mytitlebar.setTitle(R.string.mine_modifythecompany);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText(R.string.complete);
        mytitlebar.setActionTextVisibility(true);
    }

}
