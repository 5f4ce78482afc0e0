/*
 * Shows the About screen: the title bar gets a fixed title and a back action that finishes the
 * activity, and a text view shows the app's version name read from the package manager.
 */
package com.galtedex.ship_owner.ui.activity.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class AboutOurActivity  extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(com.galtedex.ship_owner.R.id.us_app_versions)
    TextView usAppVersions;


    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_about_our;
    }

    @Override
    protected void initData() {

    }



    @Override
    protected void initView() {
        mytitlebar.setTitle("关于船运帮");
        mytitlebar.setFinishActivity(this);
        PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        String versionName="";
        try {
            // Flag 0 asks for no extra package data; if the lookup throws NameNotFoundException,
            // the stack trace is printed and versionName stays the empty string, so the view shows
            // blank text.
            pi = pm.getPackageInfo(getPackageName(), 0);
            versionName=pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        usAppVersions.setText(versionName);

    }

}
