/*
 * Splash screen that moves on only when two flags are both set: splashFinished, set after a fixed
 * delay, and initFinished, set after a complete permission pass. checkPermissions asks for storage
 * permission and, on API level 23 only, write-settings access. Once both are held it starts chat
 * setup if the SDK is not yet initialized. Whichever flag is set second makes gotoNextPage
 * navigate: to the introduction when the stored version_code is below the target, otherwise to
 * login processing or home. User info is requested in initData alongside the permission pass.
 */
package com.galtedex.ship_owner.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.hyphenate.util.PathUtil;
import com.quareno.manager.ChatManager;
import com.quareno.model.db.DemoHelper;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.UpdateManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;

@Deprecated
public class LauncherActivity extends BaseActivity {


    @BindView(R.id.iv_launcher)
    ImageView ivLauncher;

    /**
     * Delay in milliseconds before splashFinished is set and navigation is tried.
     */
    private static long SPLASH_DELAY_MS = 1000;
    /**
     * Request codes for the two settings screens; either result re-runs checkPermissions.
     */
    private static int REQUEST_CODE_SETTINGS = 1001;
    private static final int REQUEST_WRITE_SETTINGS = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }


    @Override
    protected void initData() {
        checkPermissions();
        loadUserInfo();
    }

    /**
     * Re-entered from onResume until a pass completes, the grant callback and both settings
     * results. Each pass stops at the first missing requirement.
     */
    private void checkPermissions() {

        if (!getPermissionManager().hasStoragePermissions()) {
            getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                @Override
                public void onGranted() {
                    checkPermissions();
                }

                @Override
                protected void onDenied() {
                    super.onDenied();
                    showPermissionDialog();
                }
            });
            return;
        }

        // Only API level 23 exactly checks Settings.System.canWrite; other versions skip this
        // step.
        if (Build.VERSION.SDK_INT == 23) {
            if (!Settings.System.canWrite(this)) {
                openWriteSettings();
                return;
            }
        }


        // Set before gotoNextPage so that call, and later onResume calls, treat the pass as done.
        initFinished = true;
        // The IM, the helper and the cache directories are set up only when the application
        // reports the SDK as not yet initialized.
        if (!MyApplication.getInstance().isSdkInitialized()) {
            ChatManager.getInstance().initIM();
            DemoHelper.getInstance().init(this);
            PathUtil.getInstance().initDirs("cache", "im", this);
        }
        gotoNextPage();
    }

    private void loadUserInfo() {
        UserManager.getInstance().requestUserInfo(this);
    }

    private void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
    }

    private void showPermissionDialog() {
        // No dialog without a context or while finishing, since a dialog needs a live window.
        if (mContext == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        // Not cancelable, so the user must either open settings, whose return re-runs
        // checkPermissions, or exit the app.
        dialog.setTitle("提示").setMessage("请授予船运帮内存读取权限！").setCancelable(false).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), REQUEST_CODE_SETTINGS);
            }
        }).setPositiveButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityManager.getInstance().exitApp();
            }
        }).show();
    }


    @Override
    protected void initView() {
        // With no bound splash image, no delay is posted and splashFinished stays false.
        if (ivLauncher == null) {
            return;
        }
        ivLauncher.postDelayed(new Runnable() {
            @Override
            public void run() {
                splashFinished = true;
                gotoNextPage();
            }
        }, SPLASH_DELAY_MS);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SETTINGS) {
            checkPermissions();
        } else if (requestCode == REQUEST_WRITE_SETTINGS) {
            checkPermissions();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(3);
    }

    private boolean splashFinished = false;
    private boolean initFinished = false;


    @Override
    protected void onResume() {
        super.onResume();
        // A pass that completed has already moved on; a resume after it does not navigate again.
        if (!initFinished) {
            checkPermissions();
        }
    }


    public void gotoNextPage() {

        // Both flags must be set; whichever of the delay and the permission pass finishes second
        // does the navigation.
        if (!splashFinished) {
            return;
        }
        if (!initFinished) {
            return;
        }

        // Holds navigation while an update is in progress.
        if (UpdateManager.getInstance().isUpdating()) {
            return;
        }

        // Example: with no stored version_code (-1) or any value below 8330, 8330 is saved and the
        // introduction opens. On the next launch the stored 8330 is not lower, so the login or
        // home branch runs.
        int targetVersionCode = 8330;
        int versionCode = SPManager.getInstance().getInt("version_code", -1);

        if (targetVersionCode > versionCode) {

            SPManager.getInstance().putInt("version_code", targetVersionCode);
            PageManager.openIntroduce(mContext);
            finish();
            return;
        }

        // Same branch as IntroduceActivity.enterApp: a stored user goes to login processing
        // without finishing here, otherwise home opens and the splash finishes.
        if (UserManager.getInstance().hasUcUser()) {

            UserManager.getInstance().processLoginUserInfo(LauncherActivity.this, UserManager.getInstance().getUserEntity(), 0);
        } else {
            PageManager.openHome(LauncherActivity.this);
            finish();
        }
    }


    /**
     * Empty body, so back cannot leave the splash while the checks run.
     */
    @Override
    public void onBackPressed() {

    }

}
