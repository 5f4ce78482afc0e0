/*
 * Wraps EasyPermissions runtime-permission requests for an Activity context and reports success
 * through one stored PermissionResultListener. Each request method passes rationale text and a
 * permission array to requestPermissions. requestPermissions either calls onGranted at once or
 * starts a system request with code 1001. Results arrive only when the hosting Activity passes
 * them in: onRequestPermissionsResult hands the raw result to EasyPermissions, while
 * onPermissionsGranted and showSettingsDialogIfDenied take the granted or denied lists. The
 * context is cast to Activity when requesting and when showing settings, so it must be an Activity
 * for those paths.
 */
package com.galtedex.commonbusiness.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PermissionManager {

    /**
     * Request code for the app-details settings screen, so onActivityResult can tell the return
     * from it apart from permission request code 1001.
     */
    public static final int REQUEST_CODE_SETTINGS = 2;
    private Context context;
    /**
     * Replaced by every requestPermissions call, so only the listener from the latest request gets
     * onGranted from onPermissionsGranted.
     */
    PermissionResultListener resultListener;
    /**
     * Built on first use by getSettingsDialog and reused after that, so the same dialog instance
     * is shown each time.
     */
    AlertDialog settingsDialog;

    public PermissionManager(Context context) {
        this.context = context;
    }

    /**
     * Both coarse and fine location are requested together, and the already-granted shortcut fires
     * only when both are held.
     */
    public void requestLocationPermission(PermissionResultListener resultListener) {
        requestPermissions("\u9700\u8981\u4f4d\u7f6e\u6743\u9650",
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                resultListener);
    }

    public void requestCallPhonePermission(PermissionResultListener resultListener) {
        requestPermissions("\u9700\u8981\u62e8\u6253\u7535\u8bdd\u6743\u9650", new String[]{Manifest.permission.CALL_PHONE}, resultListener);
    }

    public void requestRecordAudioPermission(PermissionResultListener resultListener) {
        requestPermissions("\u9700\u8981\u5f55\u97f3\u6743\u9650", new String[]{Manifest.permission.RECORD_AUDIO}, resultListener);
    }

    /**
     * 申请文件读写权限
     */
    public void requestStoragePermission(PermissionResultListener resultListener) {
        requestPermissions("\u9700\u8981\u5185\u5b58\u8bfb\u53d6\u6743\u9650", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, resultListener);
    }

    /**
     * Static factory that builds a new manager with no cached state; each instance has its own
     * listener and dialog.
     */
    public static PermissionManager create(Context context) {
        return new PermissionManager(context);
    }

    ;

    /**
     * Calls onGranted only when a listener is stored and every permission named in perms is held;
     * requestCode is not checked, and nothing happens when no request has set a listener.
     */
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        String[] denied = new String[perms.size()];
        if (resultListener != null && EasyPermissions.hasPermissions(context, perms.toArray(denied))) {
            resultListener.onGranted();
        }
    }

    public void requestCameraPermission(PermissionResultListener resultListener) {
        requestPermissions("\u9700\u8981\u76f8\u673a\u6743\u9650", new String[]{Manifest.permission.CAMERA}, resultListener);
    }

    /**
     * Stores the listener before checking, so a later onPermissionsGranted reaches it. When every
     * permission is already held, onGranted runs synchronously with no prompt. Otherwise
     * EasyPermissions shows the rationale where the platform asks for one and then requests with
     * code 1001. The listener is called directly on the granted path, so it must not be null
     * there.
     */
    public void requestPermissions(String rationale, String[] permissions, PermissionResultListener resultListener) {
        this.resultListener = resultListener;
        if (EasyPermissions.hasPermissions(context, permissions)) {
            // Already have permission, do the thing
            resultListener.onGranted();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(new PermissionRequest.Builder((Activity) context, 1001, permissions)
                    .setRationale(rationale)
                    .setPositiveButtonText("\u786e\u5b9a")
                    .setNegativeButtonText("")
                    .build());
        }
    }

    /**
     * Non-cancelable prompt: the positive button opens this app's system details page for a result
     * with REQUEST_CODE_SETTINGS, and the negative button only dismisses.
     */
    private AlertDialog getSettingsDialog() {
        if (settingsDialog == null) {
            settingsDialog = new AlertDialog.Builder(context)
                    .setTitle("\u63d0\u793a")
                    .setMessage("\u56e0\u4e3a\u60a8\u5df2\u7ecf\u7981\u6b62\u4e86\u8be5\u6743\u9650\uff0c\u5982\u9700\u4f7f\u7528\u8bf7\u5230\u6743\u9650\u8bbe\u7f6e\u9875\u9762\u6253\u5f00\uff01")
                    .setPositiveButton("\u597d\u7684", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Builds a "package:" URI with this app's package name, which
                            // ACTION_APPLICATION_DETAILS_SETTINGS uses to pick the app whose page
                            // opens.
                            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                            intent.setData(uri);
                            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                        }
                    })
                    .setNegativeButton("\u53d6\u6d88", null)
                    .setCancelable(false)
                    .create();
        }
        return settingsDialog;
    }

    /**
     * Shows the settings prompt only when at least one permission in perms is permanently denied;
     * a plain denial shows nothing here.
     */
    public void showSettingsDialogIfDenied(int requestCode, @NonNull List<String> perms) {
        // If Permission was declined with "Never ask again.." checkbox
        if (EasyPermissions.somePermissionPermanentlyDenied((Activity) context, perms)) {
            getSettingsDialog().show();
        }
    }

    /**
     * Forwards the system result to EasyPermissions, which dispatches the granted and denied lists
     * to the given receivers.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, Object... receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public interface PermissionResult {
        void onGranted();
    }

    /**
     * onDenied has an empty default, so a subclass only has to supply onGranted.
     */
    public static abstract class PermissionResultListener implements PermissionResult {
        protected void onDenied() {
        }

    }

    /**
     * Checks both read and write external storage without requesting anything; it returns true
     * only if both are granted.
     */
    public boolean hasStoragePermissions() {
        boolean readPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean writePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return readPermission && writePermission;
    }

}
