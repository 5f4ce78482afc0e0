/*
 * Entry screen for deep links. It checks the intent's scheme against the app's scheme string and
 * rewrites the URI as a /host/path?query route. It then hands that route to RouterManager as the
 * pending URL and opens the home page if HomeActivity exists, or the launcher page if not. Every
 * path through handleIntent ends by finishing.
 */
package com.galtedex.commonbusiness.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.RouterManager;

import java.util.Set;

public class RouterActivity extends BaseActivity {
    public RouterActivity() {
    }

    private void handleIntent(Intent intent) {

        if (intent == null) {
            finish();
            return;
        }

        String scheme = intent.getScheme();
        // Intents with another scheme, or with no data URI, are closed without routing.
        if (!getString(R.string.scheme).equals(scheme)) {
            finish();
            return;
        }

        final Uri uri = intent.getData();
        if (uri == null) {
            finish();
            return;
        }

        String host = uri.getHost();
        String path = uri.getPath();

        //使用StringBuilder，最后一个多余的&删除
        StringBuilder pattern = new StringBuilder("/" + host + path);

        Set<String> argumentNames = uri.getQueryParameterNames();
        if (argumentNames != null && !argumentNames.isEmpty()) {
            Bundle bundle = new Bundle();
            pattern.append("?");

            for (String argName : argumentNames) {
                // Values are re-encoded after getQueryParameter decoded them; for example, host
                // order, path /detail and id=7 give /order/detail?id=7.
                pattern.append(argName).append("=").append(Uri.encode(uri.getQueryParameter(argName))).append("&");
                bundle.putString(argName, uri.getQueryParameter(argName));
            }

            // This runs only when at least one parameter was appended, so the removed character is
            // always the trailing &.
            pattern = pattern.deleteCharAt(pattern.length() - 1);

        }

        RouterManager.getInstance().setPendingUrl(pattern.toString());

        //HomeActivity已存在时打开首页(home)，否则打开启动页(launcher)
        if(ActivityManager.getInstance().isActivityExist("HomeActivity")) {
            CbPageManager.openHome();
        }else{
            CbPageManager.openUserLauncher();
        }
        finish();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_router;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The launch intent is handled here, and onNewIntent handles later ones when this instance
        // is reused.
        if (intent != null) {
            handleIntent(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            handleIntent(intent);
        }

    }
}
