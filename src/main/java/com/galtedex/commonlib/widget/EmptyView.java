/*
 * A frame layout that switches one inflated placeholder between several states: loading with an
 * animated drawable, no data or a custom empty message, server or generic error, network
 * unavailable and network lost. Each show method rewrites the text, the image and the left button,
 * including a new click handler, so the latest call fully sets the state. Retry handlers switch to
 * loading before calling the reload listener, so the owner must call another show method when
 * reloading ends; with no listener set they only show a toast. showErrorCode maps response codes
 * onto these states.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.manager.HttpResponseCode;
import com.galtedex.commonlib.util.ToastUtils;

/**
 * <p>
 * desc: 页面空数据提示、加载数据时占位符、网络异常时提示 <br>
 * </p>
 */
public class EmptyView extends FrameLayout {
    // 加载中提示语
    private static final String loadingText = "加载中...";

    // 暂无数据提示语
    private static final String noDataText = "无数据";

    // 网络异常提示语
    private static final String networkUnavailableText = "您当前网络不可用，请检查设置。";

    // 网络失去连接提示语
    private static final String networkLostText = "您的网络抛锚了~~";

    // 服务器异常提示语
    private static final String serverErrorText = "服务器错误";

    // 无权限提示语
    private static final String noPermissionText = "没有权限";


    /**
     * Filled once by initView from the inflated layout; every show method dereferences these
     * views.
     */
    protected TextView tvContent;
    protected TextView btnBottom;
    protected ImageView ivContent;
    protected TextView btnLeft;
    protected TextView btnRight;

    /**
     * 空页面点击刷新按钮的回调接口
     */
    private OnReloadListener reloadListener;


    public EmptyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Reached only through showErrorCode for the parse-error code; its retry button behaves like
     * the no-data refresh.
     */
    private void showNetworkLost() {
        tvContent.setText(networkLostText);
        btnLeft.setVisibility(VISIBLE);
        btnLeft.setText("重试");
        ivContent.setImageResource(R.mipmap.ic_shipempty_isempty);

        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != reloadListener) {
                    showLoading();
                    reloadListener.onReload();
                } else {
                    ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
                }
            }
        });
    }


    public void showLoading() {
        // Hides the retry button so the user cannot trigger another reload while loading.
        btnLeft.setVisibility(GONE);
        ivContent.setImageDrawable(getResources().getDrawable(R.drawable.empty_loading));
        Drawable drawable = ivContent.getDrawable();
        // The animation starts only when the loading resource is an AnimationDrawable; any other
        // drawable is shown static.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
        tvContent.setText(loadingText);
    }

    public void showNoData() {
        btnLeft.setVisibility(VISIBLE);
        btnLeft.setText("点击刷新");
        tvContent.setText(noDataText);
        ivContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        btnLeft.setOnClickListener(v -> {
            if (null != reloadListener) {
                showLoading();
                reloadListener.onReload();
            } else {
                ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
            }
        });
        // showEmptyMessage(null) sets the same no-data text, button and handler again, so the
        // result is the same as that call alone.
        showEmptyMessage(null);
    }

    public void showNetworkUnavailable() {
        tvContent.setText(networkUnavailableText);
        btnLeft.setVisibility(VISIBLE);
        btnLeft.setText("设置");
        ivContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the device settings screen; the reload listener is not involved, so the
                // view keeps this state until another show method is called.
                getContext().startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
            }
        });

    }

    public TextView getBottomBtn() {
        return btnBottom;
    }

    public TextView getBtnLeft() {
        return btnLeft;
    }

    public TextView getbtnRight() {
        return btnRight;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    private void initView(Context context) {
        // Inflated with no parent, so layout_ attributes on the layout's root are ignored and
        // addView applies FrameLayout's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.empty_layout, null);
        tvContent = view.findViewById(R.id.tv_empty_content);
        btnBottom = view.findViewById(R.id.btn_bottom);
        ivContent = view.findViewById(R.id.iv_empty_content);
        btnLeft = view.findViewById(R.id.btn_left);
        btnRight = view.findViewById(R.id.btn_right);
        // showLoading below sets the same text again; either way a new view starts in the loading
        // state.
        tvContent.setText(loadingText);
        addView(view);
        showLoading();
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void showEmptyMessage(String message) {
        // A null or empty message means no data: the default text plus the refresh button. A
        // custom message hides the button, so showEmptyMessage("x") shows x with no way to reload
        // from the view.
        btnLeft.setVisibility(TextUtils.isEmpty(message) ? VISIBLE : GONE);
        btnLeft.setText("点击刷新");

        tvContent.setText(TextUtils.isEmpty(message) ? noDataText : message);
        ivContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        btnLeft.setOnClickListener(v -> {
            if (null != reloadListener) {
                showLoading();
                reloadListener.onReload();
            } else {
                ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
            }
        });
    }

    public void showErrorCode(int errorCode, String message) {
        // Codes not listed leave the view unchanged. STATUS_FAILED and STATUS_PARSE_ERROR map to
        // the network states and ignore the message argument; the other listed codes show the
        // message.
        switch (errorCode) {
            case HttpResponseCode.STATUS_NOT_FOUND:
                //接口不存在
                showErrorMessage(message);
                break;
            case HttpResponseCode.STATUS_SERVER_ERROR:
                showErrorMessage(message);
                break;
            case HttpResponseCode.STATUS_FAILED:
                showNetworkUnavailable();
                break;
            case HttpResponseCode.STATUS_NETWORK_ERROR:
                showErrorMessage(message);
                break;
            case HttpResponseCode.STATUS_PARSE_ERROR:
                showNetworkLost();
                break;
            case HttpResponseCode.STATUS_UNAVAILABLE:
                showErrorMessage(message);
                //服务不可用
                break;
        }
    }

    /**
     * 服务器异常提示，message 为空时显示默认提示语
     */
    public void showErrorMessage(String message) {
        // A null or empty message falls back to the server error text.
        message = TextUtils.isEmpty(message) ? serverErrorText : message;
        tvContent.setText(message);
        btnLeft.setVisibility(VISIBLE);
        btnLeft.setText("点击刷新");
        ivContent.setImageResource(R.mipmap.ic_shipempty_isempty);

        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != reloadListener) {
                    showLoading();
                    reloadListener.onReload();
                } else {
                    ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
                }
            }
        });
    }

    /**
     * 供子类重写的空方法
     */
    protected void onShown() {
    }

    /**
     * 点击刷新按钮的回调接口
     */
    public interface OnReloadListener {
        /**
         * Called from a button click, after the view has already switched to loading.
         */
        void onReload();
    }
}
