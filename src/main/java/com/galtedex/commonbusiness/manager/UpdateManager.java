/*
 * Checks the server for a newer app version, asks the user to update, downloads the APK and opens
 * the system installer. checkUpdate requests version info, handleUpdateResponse picks an action
 * from the response type, showUpdateDialog offers the choices, and startDownload fetches the file
 * over OkHttp with a throttled progress dialog before calling installApk. The updating flag is set
 * when a check starts. It stays set while a dialog or download is pending, and is cleared by the
 * no-update, ignored, request-error, declined, bad-URL, download-failure and download-success
 * paths, so overlapping checks are dropped. Versions the user declines are stored in SPManager as
 * a true boolean keyed by the version string, and both checkUpdateIfNewer and the prompt-update
 * path read that key.
 */
package com.galtedex.commonbusiness.manager;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.annotation.ExcludeUpdateClass;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.entity.common.UpdateAppBean;
import com.galtedex.commonbusiness.model.net.OkBaseHttpImpl;
import com.galtedex.commonbusiness.model.net.ReqProgressCallBack;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.ui.widget.ProgressDialog;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateManager {

    /**
     * downloadApk sets both fields and CompleteReceiver reads them to match and install its own
     * download.
     */
    private long    downloadId   = 0;
    private String  downloadPath = "";

    private static class InstanceMaker {
        private static UpdateManager instance = new UpdateManager();
    }

    public static UpdateManager getInstance() {
        return InstanceMaker.instance;
    }

    /**
     * 从下载地址中解析文件名
     */
    private String getFileNameFromUrl(String url) {
        String fileName = Uri.parse(url).getPath();
        fileName = fileName.substring(fileName.lastIndexOf(File.separator) + 1, fileName.length());
        if (!fileName.endsWith(".apk")) {
            if (fileName.contains(".apk")) {
                fileName = fileName.substring(0, fileName.lastIndexOf(".apk") + 4);
            }
        }
        return fileName;
    }

    /***
     * 下载完成广播接收器
     */
    class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is used when the extra is missing. The id must equal the stored downloadId, so
            // completion broadcasts for other downloads are ignored.
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (completeDownloadId == downloadId) {
                LogUtils.logInfo("下载完成，启动安装");
                ToastUtils.showToast(context, "下载完成，启动安装");
                installApk(context, downloadPath);
            }
        }
    }

    /**
     * Returns unless the context is a BaseActivity, which also provides the progress dialog shown
     * here.
     */
    private void downloadApk(Context context, String url) {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).showProgressDialog(false);
        } else {
            return;
        }
        //注册一个监听下载完成事件的广播接收器
        CompleteReceiver receiver = new CompleteReceiver();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        context.registerReceiver(receiver, filter);

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        String fileName = getFileNameFromUrl(url);

        // 设置一些基本显示信息
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // Built from the same fileName as the download destination so that installApk later opens
        // the file DownloadManager wrote.
        downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName;
        request.setTitle("正在下载...");
        request.setDescription("船运帮");
        request.setVisibleInDownloadsUi(true);
        // 下载过程中显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        if (downloadManager != null) {
            //将下载请求加入下载队列
            downloadId = downloadManager.enqueue(request);
        }
    }

    //下载防重
    private boolean updating = false;

    /**
     * Reports whether a check, dialog or download started by checkUpdate is still pending.
     */
    public boolean isUpdating() {
        return updating;
    }

    /**
     * Turns "major.minor.patch" into one comparable integer, for example "2.1.3" → 2×10000 + 1×100
     * + 3 = 20103. Any string without exactly three dot-separated parts gives 0. The ordering
     * holds only while the second and third parts stay below 100.
     */
    private int parseVersionCode(String version) {
        String firstd;
        String secondd;
        String thirdd;
        // The -1 limit keeps trailing empty parts, so "1.2." has three parts rather than two.
        String[] versionCodes = version.split("\\.", -1);
        if (versionCodes.length != 3) {
            return 0;
        } else {
            firstd = versionCodes[0];
            secondd = versionCodes[1];
            thirdd = versionCodes[2];
        }
        int first = StringUtils.parseInt(firstd,0);
        int second = StringUtils.parseInt(secondd,0);
        int third = StringUtils.parseInt(thirdd,0);

        return first * 10000 + second * 100 + third;
    }

    /**
     * 检查版本升级
     *
     * @param context context
     */
    public void checkUpdate(Context context) {
        if (context == null) {
            return;
        }
        // getDeclaredAnnotations returns only the annotations on the context's own class, so only
        // an activity class marked with ExcludeUpdateClass itself skips update checks.
        Annotation[] annotations = context.getClass().getDeclaredAnnotations();
        if (annotations.length != 0) {
            for (Annotation a : annotations) {
                if (a.annotationType() == ExcludeUpdateClass.class) {
                    return;
                }
            }
        }
        // A check is already pending, so only the caller's progress dialog is closed and no second
        // request is sent.
        if (updating) {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).dismissProgressDialog();
            }
            return;
        }
        updating = true;
        RequestManager.appUpdate(CommonConstants.ClientType.currentType, new SimpleHttpCallback<UpdateAppBean>(context) {
            @Override
            public void success(UpdateAppBean bean) {
                handleUpdateResponse(bean, context);
            }

            @Override
            public void error(int code, String msg) {
                // A failed request resets updating so that a later call can check again.
                super.error(code, msg);
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).dismissProgressDialog();
                }
                updating = false;
            }
        });
    }

    /**
     * 安装apk
     *
     * @param context context
     */
    public static void installApk(Context context, String absolutePath) {
        // Called with the full path of the downloaded APK; if the file is missing, a toast is
        // shown and no installer starts.
        final File file = new File(absolutePath);
        if (!file.exists()) {
            ToastUtils.showToast(context, "安装文件下载失败，请检查网络");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start even when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * 版本号高于当前版本且未被忽略时检查版本升级
     *
     */
    public void checkUpdateIfNewer(String version) {
        // For example, a server version of "2.1.0" (20100) against an installed "2.0.5" (20005)
        // goes on to checkUpdate, unless the key "2.1.0" was stored as true when the user declined
        // it. An unparsable version gives 0 and is therefore never newer.
        if (TextUtils.isEmpty(version)) {
            return;
        }
        int code = parseVersionCode(version);
        if (code <= parseVersionCode(MyApplication.getInstance().getVersionName())) {
            return;
        }
        if (SPManager.getInstance().getBoolean(version,false)) {
            return;
        }
        // If there is no current activity, checkUpdate receives null and returns at once.
        checkUpdate(ActivityManager.getInstance().getCurrentActivity());
    }


    private boolean isApkUrl(String s) {
        Uri uri = Uri.parse(s);
        if (uri == null) {
            return false;
        }
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.endsWith(".apk");
    }

    /**
     * 获取更新结果
     *
     * @param response 更新信息
     * @param context  context
     */
    private void handleUpdateResponse(UpdateAppBean response, Context context) {
        // The caller's progress dialog is closed before branching. Types 1 and 2 leave updating
        // set, because the dialog buttons or the download end the update.
        if (context == null) {
            updating = false;
            return;
        }
        String downloadUrl = response.getDownloadUrl();
        String msg = response.getRemark();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissProgressDialog();
        }
        // Type 0 means no update, 1 a forced update and 2 an optional update; any other value only
        // resets the flag.
        switch (response.getType()) {
            case 0: //不需要更新
                updating = false;
                break;
            case 1: //强制更新
                showUpdateDialog(context, msg, downloadUrl, response.getClientVersion(), true);
                break;
            case 2: //提示更新
                // The user declined this version earlier with "暂不升级", so no dialog is shown.
                if (SPManager.getInstance().getBoolean(response.getClientVersion(),false)) {
                    //当前版本升级已被忽略
                    updating = false;
                    return;
                }
                showUpdateDialog(context, msg, downloadUrl, response.getClientVersion(), false);
                break;
            default:
                updating = false;
                break;
        }
    }


    /**
     * @param context     context
     * @param msg         消息内容
     * @param downloadUrl 下载地址
     * @param version     新版本号
     * @param isForce     是否强制升级
     */
    private void showUpdateDialog(Context context, String msg, String downloadUrl, String version, boolean isForce) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("版本更新提示");
        builder.setMessage(msg);
        // The dialog cannot be cancelled, so it only closes through a button, and each button path
        // either starts the download, exits the app or clears updating.
        builder.setCancelable(false);
        if (isForce) {
            // A forced update offers no way to keep using the old version; the negative button
            // exits the app.
            builder.setNegativeButton("退出", (dialog, which) -> ActivityManager.getInstance().exitApp());
        } else {
            builder.setNegativeButton("暂不升级", (dialog, which) -> {
                // Stores the declined version so that later checks for it are skipped.
                SPManager.getInstance().putBoolean(version, true);
                dialog.dismiss();
                updating = false;
            });
        }
        builder.setPositiveButton("更新", (dialog, which) -> {
            // updating stays true here until the download callback succeeds or fails.
            startDownload(context, downloadUrl);
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void startDownload(Context context, String downloadUrl) {
        if (isApkUrl(downloadUrl)) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.show();
            String fileName = getFileNameFromUrl(downloadUrl);
            prepareDownload(context);

            // Reset before the download starts so that the first progress update appears after
            // about 500 ms rather than at once.
            lastProgressTime = System.currentTimeMillis();
            OkBaseHttpImpl.getInstance().download(downloadUrl, fileName, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), new ReqProgressCallBack() {
                @Override
                public void onProgress(long total, long current) {
                    // Converts bytes to a percentage, for example current 5,000,000 of total
                    // 10,000,000 gives 50.
                    int progress = (int) (current * 100 / total);
                    // The dialog is redrawn at most once per 500 ms; progress values in between
                    // are dropped.
                    if (System.currentTimeMillis() - lastProgressTime > 500) {
                        lastProgressTime = System.currentTimeMillis();
                        progressDialog.updateProgress(100, progress);
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils.showToast(context, "下载出错啦，请重试");
                    progressDialog.dismiss();
                    updating = false;
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    progressDialog.dismiss();
                    updating = false;
                    // Rebuilds the same Downloads path passed to download() so the installer opens
                    // the saved file.
                    installApk(context, Environment.getExternalStoragePublicDirectory(Environment
                            .DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + fileName);
                }
            });
        } else {
            // A URL whose path does not end in ".apk" ends the update with a toast and clears the
            // flag.
            ToastUtils.showToast(context, "下载链接异常:" + downloadUrl);
            updating = false;
        }
    }

    /**
     * Shared with the download callback's onProgress to throttle dialog updates.
     */
    private long lastProgressTime = 0;

    private void prepareDownload(Context context) {
    }

}
