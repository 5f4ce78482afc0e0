/*
 * Help menu screen with a title bar that closes it and three rows, each opening an in-app web page
 * with its own title through PageManager.openWebViewPage. Clicks reach onViewClicked(View), which
 * picks the page by the clicked row's id.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_help_raiders)
    RelativeLayout llHelpRaiders;
    @BindView(R.id.ll_help_question)
    RelativeLayout llHelpQuestion;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("帮助");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }


    @OnClick
    public void onViewClicked() {
    }

    /**
     * An id outside the three cases falls through the switch and does nothing; a new row needs
     * both its id in this annotation and a matching case below.
     */
    @OnClick({R.id.ll_help_regist_guide, R.id.ll_help_raiders, R.id.ll_help_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_help_regist_guide:
                // mContext comes from BaseActivity and starts the web page; the Chinese string is
                // passed as the page title and the address as the page to load.
                PageManager.openWebViewPage(mContext, "注册流程", "http://help.example/static/qa/register.html");
                break;
            case R.id.ll_help_raiders:
                PageManager.openWebViewPage(mContext, "船东攻略", "http://help.example/static/qa/shipowner.html");
                break;
            case R.id.ll_help_question:
                PageManager.openWebViewPage(mContext, "常见问题", "http://help.example/static/qa/question.html");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
