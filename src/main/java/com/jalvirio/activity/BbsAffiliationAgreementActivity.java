/*
 * A web page activity whose button click finishes the screen with RESULT_OK, so the screen that
 * opened it can tell the agreement was accepted.
 */
package com.jalvirio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.ui.activity.WebViewActivity;
import com.galtedex.commonbusiness.widget.webview.ShipWebView;

@Route(path = "/bbs/affiliationAgreement")
public class BbsAffiliationAgreementActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView.setOnH5ButtonClickListener(new ShipWebView.H5ButtonClickListener() {
            @Override
            public void click(String name) {
                StatisticManager.getInstance().trackEvent("/bbs/affiliationAgreement", "gsxy_tongyi_click");
                // The intent only travels back as result data; BbsAffiliationListActivity is not
                // started here.
                Intent intent = new Intent(BbsAffiliationAgreementActivity.this, BbsAffiliationListActivity.class);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
