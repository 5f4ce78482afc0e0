/*
 * Adapts HttpRequestCallBack to a screen. The final onError and onSuccess first drop the result
 * when the held context is gone or is a finishing Activity, then call the overridable error() and
 * success(). By default error() toasts the message unless its code is in a fixed silent list.
 * Before that, onError also dismisses a BaseActivity's progress dialog, while onSuccess leaves the
 * dialog alone.
 */
package com.galtedex.commonbusiness.model.net.callback;

import android.app.Activity;
import android.content.Context;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * 通用回调类，如果有通用用法请继承本类
 */
public class SimpleHttpCallback<T extends BaseEntity> implements HttpRequestCallBack<T> {
    /**
     * The reference is weak, so a pending request does not keep the screen alive; once the
     * reference is cleared, every later callback is dropped.
     */
    private WeakReference<Context> contextWeakReference;

    // 这些错误码不弹出提示
    private final List<Integer> NO_TOAST_CODE_LIST = Arrays.asList(
            HttpResponseCode.CODE_NEG_1014, HttpResponseCode.CODE_NO_CERTIFICATION, HttpResponseCode.CODE_AUTHING_CERTIFICATION,
            HttpResponseCode.CODE_REFUSE_CERTIFICATION, HttpResponseCode.JOIN_IS_REFUSED, HttpResponseCode.CODE_1006,
            HttpResponseCode.CODE_4001, HttpResponseCode.CODE_4002,
            HttpResponseCode.CODE_UPDATE
    );

    /**
     * List.contains compares boxed values with equals, so an int code such as -1006 matches the
     * list, while 4000 is not listed and gets a toast.
     */
    private boolean isNoNoticeCode(int code) {
        return NO_TOAST_CODE_LIST.contains(code);
    }

    public SimpleHttpCallback(Context context) {
        this.contextWeakReference = new WeakReference<>(context);
    }

    /**
     * 请求失败，非静默错误码时弹出提示
     */
    public void error(int errorCode, String errorMessage) {
        if (!isNoNoticeCode(errorCode)) {
            // The toast uses the application instance rather than the held context.
            ToastUtils.showToast(MyApplication.getInstance(), errorMessage);
        }
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        Object object = contextWeakReference.get();
        if (object == null) {
            return;
        }
        if (object instanceof Activity) {
            if (((Activity) object).isFinishing()) {
                return;
            }
        }
        if (object instanceof BaseActivity)
            ((BaseActivity) object).dismissProgressDialog();

        error(errorCode, errorMessage);
    }

    /**
     * 服务器返回成功
     */
    public void success(T result) {
        // 子类实现
    }

    @Override
    public final void onSuccess(T result) {
        Object object = contextWeakReference.get();
        if (object == null) {
            return;
        }
        if (object instanceof Activity) {
            if (((Activity) object).isFinishing()) {
                return;
            }
        }
        success(result);
    }
}
