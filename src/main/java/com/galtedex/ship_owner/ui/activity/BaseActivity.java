/*
 * Base class for the app's activities. onCreate registers the activity with ActivityManager,
 * adjusts window flags, sets the layout from getLayoutId, binds ButterKnife views, then calls
 * initView and initData in that order. onDestroy unregisters the activity, and onResume and
 * onPause report to MobclickAgent. A single ProgressDialog is created lazily and reused by the
 * show and dismiss methods.
 */
package com.galtedex.ship_owner.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.galtedex.ship.libs.util.CommonUtils;
import com.galtedex.commonbusiness.manager.ActivityManager;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private ProgressDialog progressDialog;
    /**
     * 是否全屏
     */
    protected boolean isFullScreen = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        mContext = this;
        // Settings.Secure.getInt falls back to 0 when the setting is absent, so the screen is kept
        // on only if CommonUtils.getDebugAble is true and USB debugging is on.
        boolean isOpenDebugMode = Settings.Secure.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
        if (CommonUtils.getDebugAble(this) && isOpenDebugMode) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams
                    .FLAG_KEEP_SCREEN_ON);
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; in full screen the next call
        // replaces these flags, so the dark status-bar icons are dropped.
        if (Build.VERSION.SDK_INT >= 23) {
            // 状态栏深色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        hideStatusNavigationBar(isFullScreen);
        setContentView(getLayoutId());
        // 绑定黄油刀
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so ActivityManager never keeps an activity that is being
        // torn down.
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause are paired per activity so MobclickAgent can time each page.
        MobclickAgent.onResume(mContext);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(mContext);
    }

    /**
     * 创建Activity的布局，由子Activity复写，完成布局的创建
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 显示加载ProgressDialog
     */
    public void showProgressDialog() {
        showProgressDialog(true);
    }

    /**
     * If the dialog is already showing, the cancelable flag is left as it was.
     */
    public void showProgressDialog(boolean cancelable) {
        initProgressDialog();
        if (!progressDialog.isShowing()) {
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
        }
    }

    /**
     * 隐藏加载ProgressDialog
     */
    public void dismissProgressDialog() {
        // Creates the dialog if needed only so that isShowing can be called without a null check.
        initProgressDialog();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 初始化遮罩加载层Dialog
     */
    private void initProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(BaseActivity.this);
            progressDialog
                    .setMessage("加载中...");
        }
    }
    /**
     * 设置全屏和显示状态栏
     *
     * @param fullscreen 是否全屏
     */
    private void hideStatusNavigationBar(boolean fullscreen) {
        // With fullscreen false nothing is changed, leaving the light status-bar flag from
        // onCreate in place.
        if (fullscreen) {
            int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        }
    }

}
