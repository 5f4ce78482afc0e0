/*
 * Help screen with a titled bar whose back action finishes the activity, and rows that each open a
 * web page. onViewClicked is bound to three row ids and picks a page title and URL constant from
 * the clicked id. It passes them, with the activity context, to PageManager.openWebViewPage.
 */
package com.galtedex.ship_owner.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.manager.PageManager;

public class HelpActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_help_raiders)
    RelativeLayout llHelpRaiders;
    @BindView(R.id.ll_help_question)
    RelativeLayout llHelpQuestion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        mytitlebar.setTitle("帮助");
        mytitlebar.setFinishActivity(this);
    }


    /**
     * ll_help_regist_guide has no bound field but is still wired here, so the layout must contain
     * that view as well. An id outside the three cases does nothing.
     */
    @OnClick({R.id.ll_help_raiders, R.id.ll_help_regist_guide, R.id.ll_help_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_help_raiders:
                PageManager.openWebViewPage(mContext, "船东攻略", HttpUrlConstants.PAGE_URL.qaShipownerPage, false);
                break;
            case R.id.ll_help_regist_guide:
                PageManager.openWebViewPage(mContext, "注册流程", HttpUrlConstants.PAGE_URL.qaRegisterPage, false);
                break;
            case R.id.ll_help_question:
                PageManager.openWebViewPage(mContext, "常见问题", HttpUrlConstants.PAGE_URL.qaQuestionPage, false);
                break;
        }
    }

    @OnClick()
    public void onViewClicked() {

    }

}
