/*
 * Developer settings screen: it shows the build's version code, version name and a channel value
 * read from manifest meta-data, lets the user pick one of four server host types, and offers two
 * test tools. The host type shown on open comes from HostManager in initData. The radio listeners
 * set in initView only change the hostType field, and nothing is stored until the title bar action
 * writes it back and restarts the app. View fields are filled by ButterKnife through
 * TestActivity_ViewBinding when onCreate calls bind.
 */
package com.galtedex.ship_owner.ui.activity.setting;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.FlexTextLayout;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.test.TestWebViewActivity;

public class TestActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.rb_dev)
    RadioButton rbDev;
    @BindView(R.id.rb_test)
    RadioButton rbTest;
    @BindView(R.id.rb_release)
    RadioButton rbRelease;
    @BindView(R.id.rg_layout)
    RadioGroup rgLayout;
    @BindView(R.id.tv_test_versioncode)
    TextView tvTestVersioncode;
    @BindView(R.id.tv_test_versionname)
    TextView tvTestVersionname;
    @BindView(R.id.tv_test_channel)
    TextView tvTestChannel;
    @BindView(R.id.rb_pre)
    RadioButton rbPre;
    @BindView(R.id.btn_open_webview_text)
    Button btnOpenWebviewText;
    @BindView(R.id.firstInput)
    EditText firstInput;
    @BindView(R.id.secondInput)
    EditText secondInput;
    @BindView(R.id.thirdInput)
    EditText thirdInput;
    @BindView(R.id.flexTextButton)
    Button flexTextButton;
    @BindView(R.id.first)
    TextView first;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.third)
    TextView third;
    @BindView(R.id.flexLayout)
    FlexTextLayout flexLayout;

    /**
     * Name of the application meta-data entry whose string value is shown as the channel.
     */
    String umengChannelKey = "UMENG_CHANNEL";

    /**
     * Pending host selection: it starts as the stored type and follows the radio buttons, and
     * leaving the screen without tapping the action discards it.
     */
    private HostManager.HostType hostType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_layout;
    }

    public void openNetCheckPage(View v) {
    }

    @Override
    protected void initData() {
        // Checking the matching button can fire a radio listener if initView has already run, but
        // that listener assigns the same value, so hostType still equals the stored type.
        hostType = HostManager.getInstance().getHostType();
        switch (hostType) {
            case DEV:
                rbDev.setChecked(true);
                break;
            case TEST:
                rbTest.setChecked(true);
                break;
            case PRE:
                rbPre.setChecked(true);
                break;
            case RELEASE:
                rbRelease.setChecked(true);
                break;
        }
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_test);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("保存");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Persists the pending choice, then restarts the app through ActivityManager; any
                // other way out of this screen never calls setHostType.
                HostManager.getInstance().setHostType(hostType);
                ActivityManager.getInstance().restartApp(mContext);
            }
        });
        // Defaults shown when the package lookup throws: an empty name and code 0.
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            if (TextUtils.isEmpty(versionName) || versionName.length() <= 0) {
                ToastUtils.showToast(mContext, "版本为空");
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }

        // The int is turned into a String first because TextView.setText(int) would treat it as a
        // string resource id.
        tvTestVersioncode.setText(versionCode + "");
        tvTestVersionname.setText(versionName);

        if (mContext == null || TextUtils.isEmpty(umengChannelKey)) {
            ToastUtils.showToast(mContext, "渠道为空");
        }
        String msg = null;
        try {
            PackageManager packageManager = mContext.getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is required for metaData to be filled; without it, or when the
                // manifest has no meta-data, metaData is null and msg stays null.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        msg = applicationInfo.metaData.getString(umengChannelKey);
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A null msg, from a missing entry or a failed lookup, leaves the channel text empty.
        tvTestChannel.setText(msg);

        // Each listener also fires when its button is unchecked; the isChecked test lets only the
        // newly checked button set hostType.
        rbDev.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hostType = HostManager.HostType.DEV;
                }
            }
        });
        rbTest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hostType = HostManager.HostType.TEST;
                }
            }
        });
        rbPre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hostType = HostManager.HostType.PRE;
                }
            }
        });
        rbRelease.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hostType = HostManager.HostType.RELEASE;
                }
            }
        });
        btnOpenWebviewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TestWebViewActivity.class);
                startActivity(intent);
            }
        });
        // Copies each input to its matching label and only then calls arrangeChildren, so the
        // layout step works on the new texts.
        flexTextButton.setOnClickListener(view -> {
            first.setText(firstInput.getText());
            second.setText(secondInput.getText());
            third.setText(thirdInput.getText());
            flexLayout.arrangeChildren();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks views up in the window's decor view, so the layout must already be set by the
        // time this runs.
        ButterKnife.bind(this);
    }
}
