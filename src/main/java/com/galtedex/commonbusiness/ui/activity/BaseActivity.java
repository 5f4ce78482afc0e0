/*
 * Base for the app's screens. onCreate registers the activity with ActivityManager, sets and binds
 * the layout, then calls initState, initView and initData in that order. It keeps one lazily made
 * progress dialog that stays up at least 600 ms. It reports soft-keyboard open and close to
 * listeners by watching layout changes of the content root. It also owns a lazily made
 * PermissionManager that the permission callbacks forward to, and it stores a page route.
 */
package com.galtedex.commonbusiness.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonlib.base.AbstractBaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity extends AbstractBaseActivity implements View.OnLayoutChangeListener, EasyPermissions.PermissionCallbacks {
    /**
     * These flag values are passed to ActivityManager at registration: ACTIVITY_SINGLE_INSTANCE,
     * the default, is sent as true and ACTIVITY_NORMAL as false.
     */
    public static final int ACTIVITY_SINGLE_INSTANCE = 0;
    public static final int ACTIVITY_NORMAL = 1;

    public static final int REQUEST_CODE_SETTINGS = 2;

    protected PermissionManager permissionManager;

    @IntDef(value = {ACTIVITY_SINGLE_INSTANCE, ACTIVITY_NORMAL})
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface ActivityFlagDef {
    }

    /**
     * The flag is read only once, in onCreate when the activity registers, so setActivityFlag has
     * to run before that point to change the registration.
     */
    private int flag = ACTIVITY_SINGLE_INSTANCE;

    private ProgressDialog progressDialog;

    public Context mContext;

    /**
     * The list is created on the first add, then cleared and nulled in onDestroy; onLayoutChange
     * copes with it being null or empty.
     */
    private List<OnKeyboardChangedListener> mOnKeyboardChangedListeners;
    private View rootView;
    //键盘最小高度
    private int keyHeight = 0;

    /**
     * Creates the dialog once; the show and dismiss paths call this first, so progressDialog is
     * non-null after it.
     */
    private void initProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.Dialog_TranslateBackgroundDialog);
            progressDialog.setMessage("加载中...");
        }
    }

    protected void addKeyboardChangedListener(OnKeyboardChangedListener onKeyboardChangedListener) {
        if (mOnKeyboardChangedListeners == null) {
            mOnKeyboardChangedListeners = new ArrayList<>();
        }
        mOnKeyboardChangedListeners.add(onKeyboardChangedListener);

    }

    private long showProgressBarTime = 0;
    //600毫秒
    private long shortestTime = 600;

    public void dismissProgressDialog() {
        initProgressDialog();
        if (progressDialog.isShowing()) {
            long diff = System.currentTimeMillis() - showProgressBarTime;
            // Keeps the dialog up for at least shortestTime: if it was shown 200 ms ago, the
            // dismiss is posted 400 ms later on the UI thread.
            if (diff < shortestTime) {
                ThreadManager.getInstance().runOnUiThreadDelayed(() -> progressDialog.dismiss(), (int) (shortestTime - diff));
            } else {
                progressDialog.dismiss();

            }
        }
    }

    public void showProgressDialog() {
        showProgressDialog(true);
    }


    public void showProgressDialog(boolean cancelable) {
        initProgressDialog();
        // A second call while the dialog is showing does nothing, so the start time and cancelable
        // setting from the first call stay.
        if (!progressDialog.isShowing()) {
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
            showProgressBarTime = System.currentTimeMillis();
        }
    }

    @Override
    public void finish() {
        // Closes a visible dialog before the activity finishes, including one whose delayed
        // dismiss is still pending.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.finish();
    }

    /**
     * Returning -1 skips setContentView and view binding.
     */
    protected abstract int getLayoutId();

    /**
     * Runs first of the three hooks, before any view lookups in initView; WebViewActivity, for
     * example, sets its page route here.
     */
    protected void initState() {

    }

    protected abstract void initData();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this, flag == ACTIVITY_SINGLE_INSTANCE);
        mContext = this;
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        //键盘高度为1/4
        keyHeight = ScreenUtils.getScreenHeight(this) / 4;
        // The watched root is the first child of the content frame; with no layout set it can be
        // null, which onResume checks. The keyHeight threshold set just above is a quarter of the
        // screen height.
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        // initData runs after initView, so it can use the views found there.
        initState();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the framework teardown, then drops the keyboard listeners.
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
        if (mOnKeyboardChangedListeners != null) {
            mOnKeyboardChangedListeners.clear();
            mOnKeyboardChangedListeners = null;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both bottoms must be non-zero, which skips the first layout. On a 2400 px screen
        // keyHeight is 600: a bottom moving from 2200 to 1400 (a shrink of 800) fires open(),
        // moving back to 2200 fires close(), and changes of 600 or less fire nothing.
        if ((oldBottom != 0 && bottom != 0) && (oldBottom - bottom > keyHeight)) {
            if (mOnKeyboardChangedListeners != null && !mOnKeyboardChangedListeners.isEmpty()) {
                for (OnKeyboardChangedListener onKeyboardChangedListener : mOnKeyboardChangedListeners) {
                    onKeyboardChangedListener.open();
                }
            }
        } else if ((oldBottom != 0 && bottom != 0) && (bottom - oldBottom > keyHeight)) {
            if (mOnKeyboardChangedListeners != null && !mOnKeyboardChangedListeners.isEmpty()) {
                for (OnKeyboardChangedListener onKeyboardChangedListener : mOnKeyboardChangedListeners) {
                    onKeyboardChangedListener.close();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 权限被拒绝
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        getPermissionManager().showSettingsDialogIfDenied(requestCode, list);

    }

    /**
     * 权限授予成功
     */

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        getPermissionManager().onPermissionsGranted(requestCode, list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to PermissionManager
        getPermissionManager().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rootView != null) {
            rootView.addOnLayoutChangeListener(this);
        }
    }

    public void setActivityFlag(@ActivityFlagDef int flagDef) {
        this.flag = flagDef;
    }

    private String pageRoute;

    protected void setPageRoute(String pageRoute) {
        // An empty route shows a foreground toast and leaves any earlier route unchanged.
        if (TextUtils.isEmpty(pageRoute)) {
            ToastUtils.showToastIfAppForeground(this, getClass().getCanonicalName() + "设置的Page route为空，\n请抓紧修复！！！");
        } else {
            this.pageRoute = pageRoute;
        }
    }

    public String getPageRoute() {
        // Never returns null: an unset route shows a toast and yields an empty string.
        if (TextUtils.isEmpty(pageRoute)) {
            ToastUtils.showToastIfAppForeground(this, getClass().getCanonicalName() + "没有定义Page route，\n请抓紧修复！！！");
            return "";
        } else {
            return pageRoute;
        }
    }


    public PermissionManager getPermissionManager() {
        // Built on first use from mContext, which is only assigned in onCreate.
        if (permissionManager == null) {
            permissionManager = PermissionManager.create(mContext);
        }
        return permissionManager;
    }

    public void showCallDialog(final String phoneNumber) {
        // The dial dialog opens only from the granted callback, so nothing happens if call
        // permission is refused.
        getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                DialogManager.create(mContext).showDialPhoneDialog(phoneNumber);
            }
        });
    }

    /**
     * 键盘变化监听基类
     */
    public interface OnKeyboardChangedListener {
        /**
         * 键盘打开
         */
        void open();

        /**
         * 键盘关闭
         */
        void close();
    }

}
