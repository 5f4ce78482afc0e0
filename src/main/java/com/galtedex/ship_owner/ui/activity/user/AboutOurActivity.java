/*
 * Shows an about screen whose title bar closes the activity and whose text view shows the app's
 * version name, read from the package manager when the views are set up.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;

public class AboutOurActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.us_app_versions)
    TextView usAppVersions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_our;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("关于船运帮船东");
        mytitlebar.setFinishActivity(this);

        // Stays empty if the package lookup fails, so the text view then shows a blank version.
        String versionName = "";
        PackageManager packageManager = getPackageManager();
        try {
            // Flags 0 asks for basic package info only, which already includes the version name.
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        usAppVersions.setText(versionName);
    }



}
