/*
 * Shows app-styled toasts from any thread: every public show method does its work on the main
 * thread, directly or by posting to a main-looper Handler, and with the application context. Float
 * and success toasts are built once and reused with new text, while the general toast is cancelled
 * and rebuilt on each call. Each create method stores both the toast and its message TextView in
 * static fields, which the matching show method then writes to; a failed show clears the cached
 * toast so the next call rebuilds it, and cancelAllToasts clears them all.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtedex.commonlib.R;

/**
 * 统一封装的toast类
 */
public class ToastUtils {
    @Nullable
    private static Toast successToast;
    @Nullable
    private static TextView successMessageView;
    @Nullable
    private static Toast generalToast;
    @Nullable
    private static TextView generalMessageView;
    @Nullable
    private static Toast floatToast;
    @Nullable
    private static TextView floatMessageView;
    @Nullable
    private static Toast customToast;
    @Nullable
    private static TextView customMessageView;
    @Nullable
    private static TextView secondaryMessageView;
    @Nullable
    private static TextView tertiaryMessageView;

    /**
     * Shows the general toast only when CommonUtils.isDebuggable is true for this context;
     * otherwise nothing is shown.
     */
    public static void showToastIfAppForeground(@NonNull final Context context, final String message) {
        if (CommonUtils.isDebuggable(context)){
            ToastUtils.showToast(context.getApplicationContext(), message);
        }
    }

    public static void showFloatToast(@NonNull final Context context, final String message) {
        // Toasts are built and shown on the main thread; off that thread the work is posted to a
        // Handler on the main looper and runs later, so this call returns before the toast
        // appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showFloatToastOnMain(context.getApplicationContext(), message);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showFloatToastOnMain(context.getApplicationContext(), message);
                }
            });
        }
    }

    /**
     * The toast and floatMessageView are created together on first use, so the view is set
     * whenever floatToast is; reusing one toast means repeated calls update its text instead of
     * queueing new toasts.
     */
    private static void showFloatToastOnMain(@NonNull Context context, String message) {
        if (null == floatToast) {
            floatToast = createFloatToast(context);
        }
        floatMessageView.setText(message);
        try {
            floatToast.show();
        } catch (Exception e) {
            // Dropping the cached toast makes the next call inflate a fresh one.
            floatToast = null;
            LogUtils.logDebug(e.toString());
        }
    }

    public static void showSuccessToast(@NonNull final Context context, final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showSuccessToastOnMain(context.getApplicationContext(), message);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showSuccessToastOnMain(context.getApplicationContext(), message);
                }
            });
        }
    }

    private static void showSuccessToastOnMain(@NonNull Context context, String message) {
        if (null == successToast) {
            successToast = createSuccessToast(context);
        }
        successMessageView.setText(message);
        try {
            successToast.show();
        } catch (Exception e) {
            successToast = null;
            LogUtils.logDebug(e.toString());
        }
    }

    public static void showToast(@NonNull final Context context, final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToastOnMain(context.getApplicationContext(), message);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToastOnMain(context.getApplicationContext(), message);
                }
            });
        }
    }

    /**
     * Cancelling the previous general toast hides it at once, so rapid calls replace each other
     * instead of queueing; a fresh toast and message view are then built every time.
     */
    private static void showToastOnMain(@NonNull Context context, String message) {
        if (null != generalToast) {
            generalToast.cancel();
        }
        generalToast = createToast(context);
        try {
            generalMessageView.setText(message);
            generalToast.show();
        } catch (Exception e) {
            generalToast = null;
            LogUtils.logDebug(e.toString());
        }
    }

    /**
     * Appends a score line when score is nonzero and an exp line when exp is nonzero, each after
     * \r\n. For example score 10, exp 0 gives message + "\r\n积分+10"; score 10, exp 5 adds both
     * lines; both zero shows the message alone.
     */
    public static void showRewardToast(@NonNull Context context, String message, int score, int exp) {
        if (score == 0 || exp == 0) {
            if (score != 0) {
                showToast(context, message + "\r\n积分+" + score);
            } else if (exp != 0) {
                showToast(context, message + "\r\n经验+" + exp);
            } else {
                showToast(context, message);
            }
        } else {
            showToast(context, message + "\r\n积分+" + score + "\r\n经验+" + exp);
        }
    }

    /**
     * Also writes successToast and successMessageView itself, so the returned toast is the one
     * already cached.
     */
    @NonNull
    private static Toast createSuccessToast(@NonNull Context context) {
        successToast = new Toast(context);
        View toast = LayoutInflater.from(context).inflate(R.layout.toast_success_layout, null);
        LinearLayout linearLayout = toast
                .findViewById(R.id.toast_img_success);
        successMessageView = toast.findViewById(R.id.message);
        WindowManager manage = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manage.getDefaultDisplay().getHeight();
        int width = manage.getDefaultDisplay().getWidth(); // 获取宽度

        successToast.setGravity(Gravity.CENTER, 0, 0);
        successToast.setDuration(Toast.LENGTH_SHORT);
        // The icon container is widened to 40% of the display width, so on a 1080-pixel-wide
        // display it becomes (int)(1080 * 0.4) = 432 pixels.
        ViewGroup.LayoutParams linearParams = linearLayout.getLayoutParams();
        linearParams.width = (int) (width * 0.4);// 控件的宽设为屏幕宽度的40%
        linearLayout.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件
        successToast.setView(toast);
        return successToast;
    }

    /**
     * Builds the general toast with no caching check; showToastOnMain calls it on every show.
     */
    @NonNull
    private static Toast createToast(@NonNull Context context) {
        generalToast = new Toast(context);
        View toast = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        generalMessageView = toast.findViewById(R.id.message);
        generalToast.setGravity(Gravity.CENTER, 0, 0);
        generalToast.setDuration(Toast.LENGTH_SHORT);
        generalToast.setView(toast);
        return generalToast;
    }

    @NonNull
    private static Toast createFloatToast(@NonNull Context context) {
        floatToast = new Toast(context);
        //加载Toast布局
        View toast = LayoutInflater.from(context).inflate(R.layout.toast_float_layout, null);
        LinearLayout linearLayout = toast.findViewById(R.id.toast_img_float);
        floatMessageView = toast.findViewById(R.id.message);
        WindowManager manage = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = manage.getDefaultDisplay().getWidth(); // 获取宽度
        floatToast.setGravity(Gravity.CENTER, 0, 0);
        floatToast.setDuration(Toast.LENGTH_SHORT);

        ViewGroup.LayoutParams linearParams = linearLayout.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = (int) (width * 0.4);// 控件的宽设为屏幕宽度的40%

        // Unlike the success toast, the float container also fills its parent's height.
        linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;//控件的高设为填满父布局

        linearLayout.setLayoutParams(linearParams);
        floatToast.setView(toast);
        return floatToast;
    }

    /**
     * Nulling each field makes the next show call rebuild that toast; the message view fields stay
     * set until a rebuild replaces them.
     */
    public static void cancelAllToasts() {
        if (null != generalToast) {
            generalToast.cancel();
            generalToast = null;
        }
        if (null != successToast) {
            successToast.cancel();
            successToast = null;
        }
        if (null != floatToast) {
            floatToast.cancel();
            floatToast = null;
        }
        if (null != customToast) {
            customToast.cancel();
            customToast = null;
        }
    }
}
