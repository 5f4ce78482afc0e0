/*
 * Placeholder screen for features limited to enterprise users. initView puts the title passed
 * under TITLE_KEY into the title bar and lets the bar close this activity. initData fills the
 * empty view with a fixed notice and hides its action button.
 */
package com.galtedex.ship_owner.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

/**
 * 空页面
 */
public class EmptyActivity extends BaseActivity {
    /**
     * Fields are package-private so EmptyActivity_ViewBinding can assign them directly.
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.empty_view)
    OwnerShipEmptyView emptyView;
    /**
     * Intent extra key for the title. Without this extra, getStringExtra returns null and that
     * null is passed to setTitle.
     */
    public static final String TITLE_KEY = "title";

    private String titleText;
    @Override
    protected void initData() {
        // Code 1001 is passed with the notice text. The option button is hidden after
        // handleErrorCode, so the notice shows without its action button.
        emptyView.handleErrorCode(1001, "该功能仅对企业用户开放，请进行企业入驻或者加入企业。");
        emptyView.getOptionButton().setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        titleText = intent.getStringExtra(TITLE_KEY);
        mytitlebar.setTitle(titleText);
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empty;
    }
}
