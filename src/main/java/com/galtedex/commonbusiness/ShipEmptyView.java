/*
 * Shows one of several full-page status states (loading, retry after an error, no data, permission
 * and certification prompts, or a caller-defined empty state) by rewriting the same inflated icon,
 * message text, option button and bottom button. handleErrorCode turns a response code into a call
 * to one of those state methods, and callers may also call them directly. Each state method
 * rewrites only some of the shared widgets, so anything a state leaves untouched keeps what the
 * previous state set; clear() resets the text and both buttons. Retry buttons switch to
 * showLoading and then call the registered OnReloadListener, and a new view starts in the loading
 * state.
 */
package com.galtedex.commonbusiness;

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

import com.galtedex.bbs.BbsUserInfoMergeUtil;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpResponseCode;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.widget.PermissionController;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EmptyViewController;

public class ShipEmptyView extends FrameLayout implements EmptyViewController, PermissionController {
    /**
     * Fallbacks when the message is null or empty: onError and joinIsRefused use serverErrorText,
     * noPermission uses noPermissionText, and showNoData(String) uses noDataText.
     */
    protected static final String loadingText = "加载中...";
    protected static final String noDataText = "无数据";
    protected static final String networkUnavailableText = "您当前网络不可用，请检查设置。";
    protected static final String networkErrorText = "您的网络抛锚了~~";
    protected static final String serverErrorText = "服务器错误";
    protected static final String noPermissionText = "没有权限";

    /**
     * Bound once in initView and rewritten in place by the state methods; nothing here replaces
     * the widget objects themselves.
     */
    protected TextView contentText;
    protected ImageView iconView;
    protected TextView bottomBtn;
    protected TextView optionBtn;
    protected TextView option2Btn;
    protected TextView option3Btn;
    /**
     * Null until setOnReloadListener is called; each retry click checks it and shows a toast
     * instead of reloading when it is null.
     */
    protected OnReloadListener reloadListener;

    public ShipEmptyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ShipEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShipEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no parent, so the XML root's layout params are dropped and addView below
        // gives it FrameLayout's default MATCH_PARENT size in both directions.
        View layout = LayoutInflater.from(context).inflate(R.layout.empty_layoutview, null);
        contentText = layout.findViewById(R.id.tv_empty_content);
        iconView = layout.findViewById(R.id.iv_empty_content);
        optionBtn = layout.findViewById(R.id.option1);
        option2Btn = layout.findViewById(R.id.option2);
        option3Btn = layout.findViewById(R.id.option3);
        bottomBtn = layout.findViewById(R.id.btn_empty_admission);
        contentText.setText(loadingText);
        addView(layout);
        // Runs after all widgets are bound but before showLoading, so a subclass override can use
        // the widgets, yet showLoading then resets the icon, text and both buttons' visibility;
        // since it is called from the constructor, subclass field initializers have not run yet.
        onViewReady();
        showLoading();
    }

    protected void onViewReady() {
    }

    /**
     * 按错误码显示对应的空页面
     * -1 网络不可用，-2/404/500/503 服务器错误，-3 网络异常，-1002 及 1001~1007 权限相关
     *
     * @param code    错误码
     * @param message 提示文本
     */
    public void handleErrorCode(int code, String message) {
        // Example: HTTP_NOT_FOUND with an empty message goes to onError, which shows
        // serverErrorText and a refresh button; any code not listed also lands in onError.
        switch (code) {
            // The no-argument showNoData shows the network-unavailable text and a button that
            // opens system settings, not the noDataText message.
            case HttpResponseCode.CODE_NO_NETWORK_ERROR:
                showNoData();
                break;
            case HttpResponseCode.CODE_BODY_PARSER_ERROR:
            case HttpResponseCode.HTTP_NOT_FOUND:
            case HttpResponseCode.HTTP_SERVER_ERROR:
            case HttpResponseCode.HTTP_UNAVAILABLE:
                onError(message);
                break;
            case HttpResponseCode.CODE_TIMEOUT_ERROR:
                showNetworkLost();
                break;
            case HttpResponseCode.CODE_NO_PERMISSION: {
                noPermission(message);
                break;
            }
            case HttpResponseCode.CODE_NO_CERTIFICATION: {
                noCompany(message);
                break;

            }
            case HttpResponseCode.CODE_REFUSE_CERTIFICATION: {
                authIsRefused(message);
                break;
            }
            // Both codes lead to the under-review state, whose refresh button also re-fetches user
            // info.
            case HttpResponseCode.CODE_AUTHING_CERTIFICATION:
            case HttpResponseCode.CODE_1006: {
                authing(message);
                break;
            }
            case HttpResponseCode.JOIN_IS_REFUSED: {
                joinIsRefused(message);
                break;
            }
            default: {
                onError(message);
                break;
            }
        }
    }

    @Override
    public void showNetworkUnavailable() {
        // Goes through showNoData(null), so it shows noDataText with a refresh button, unlike the
        // no-argument showNoData that handleErrorCode uses for the no-network code.
        showNoData(null);
    }

    @Override
    public void showNetworkLost() {
        // Leaves bottomBtn and the icon's visibility as they were, so a bottom button or hidden
        // icon from an earlier state stays.
        contentText.setText(networkErrorText);
        optionBtn.setVisibility(VISIBLE);
        optionBtn.setText("重试");
        iconView.setImageResource(R.mipmap.ic_shipempty_isempty);
        // setOnClickListener replaces the previous handler, so only the handler from the latest
        // state method runs.
        optionBtn.setOnClickListener(v -> {
            if (reloadListener != null) {
                // Switching to loading first gives immediate feedback; the view stays loading
                // until the listener's code calls another state method.
                showLoading();
                reloadListener.onReload();
            } else {
                ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
            }
        });
    }

    @Override
    public void showNoData() {
        contentText.setText(networkUnavailableText);
        optionBtn.setVisibility(VISIBLE);
        optionBtn.setText("设置");
        iconView.setImageResource(R.mipmap.ic_shipempty_isempty);
        // 打开系统设置
        optionBtn.setOnClickListener(v -> getContext().startActivity(new Intent("android.settings.SETTINGS")));
    }

    public void showNoData(String content) {
        // The refresh button shows only for the default message: showNoData(null) gives noDataText
        // plus the refresh button, while showNoData("no orders") shows just that text with the
        // button gone.
        optionBtn.setVisibility(TextUtils.isEmpty(content) ? VISIBLE : GONE);
        bottomBtn.setVisibility(GONE);
        iconView.setVisibility(VISIBLE);
        optionBtn.setText("点击刷新");
        contentText.setText(TextUtils.isEmpty(content) ? noDataText : content);
        iconView.setImageResource(R.mipmap.ic_shipempty_isempty);
        optionBtn.setOnClickListener(v -> {
            if (reloadListener != null) {
                showLoading();
                reloadListener.onReload();
            } else {
                ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
            }
        });
    }

    /**
     * The getters expose the buttons so callers can restyle them or attach handlers; a state
     * method called later may overwrite their text, visibility and click listener.
     */
    public TextView getBottomBtn() {
        return bottomBtn;
    }

    public TextView getOptionButton() {
        return optionBtn;
    }


    @Override
    public void showLoading() {
        // Both buttons are hidden, so no click handler left by the previous state can be triggered
        // while loading.
        optionBtn.setVisibility(GONE);
        bottomBtn.setVisibility(GONE);
        iconView.setVisibility(VISIBLE);
        iconView.setImageDrawable(getResources().getDrawable(R.drawable.empty_loading));
        Drawable drawable = iconView.getDrawable();
        // Only an AnimationDrawable is started; any other drawable behind empty_loading is shown
        // as a still image.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
        contentText.setText(loadingText);
    }

    @Override
    public void onError(String message) {
        String content = TextUtils.isEmpty(message) ? serverErrorText : message;
        contentText.setText(content);
        optionBtn.setVisibility(VISIBLE);
        bottomBtn.setVisibility(GONE);
        iconView.setVisibility(VISIBLE);
        optionBtn.setText("点击刷新");
        iconView.setImageResource(R.mipmap.ic_shipempty_isempty);
        optionBtn.setOnClickListener(v -> {
            if (reloadListener != null) {
                showLoading();
                reloadListener.onReload();
            } else {
                ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null makes retry buttons show a toast instead of
     * reloading.
     */
    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * Drops what the previous state left (text and buttons) before the next state is shown.
     */
    public void clear() {
        // The icon is not touched, so the previous state's image stays until the next state sets
        // one.
        contentText.setText("");
        optionBtn.setVisibility(GONE);
        bottomBtn.setVisibility(GONE);
    }

    @Override
    public void joinIsRefused(String message) {

        String content = TextUtils.isEmpty(message) ? serverErrorText : message;
        contentText.setText(content);
        iconView.setImageResource(R.mipmap.ic_not_through);
        optionBtn.setVisibility(GONE);
        bottomBtn.setText("重新入驻");
        bottomBtn.setVisibility(VISIBLE);
        // Opens the join-or-create-company guide with the same arguments that noCompany and
        // authIsRefused use.
        bottomBtn.setOnClickListener(v -> {
            //重新入驻
            CbPageManager.openJoinOrCreateCompanyGuide(getContext(),
                    true, "personal");
        });
    }

    @Override
    public void noCompany(String message) {
        // The message is shown as given, with no fallback text, unlike onError or noPermission.
        contentText.setText(message);
        iconView.setImageResource(R.mipmap.ic_no_sufficient_authority);
        optionBtn.setVisibility(GONE);
        contentText.setText(message);
        bottomBtn.setVisibility(VISIBLE);
        bottomBtn.setText("立刻入驻");
        // 立刻入驻
        bottomBtn.setOnClickListener(v -> {
            CbPageManager.openJoinOrCreateCompanyGuide(getContext(), true, "personal");
        });
    }

    @Override
    public void authIsRefused(String message) {
        // bottomBtn's text is not set here, so it keeps whatever text it already holds, such as
        // the label from joinIsRefused or noCompany or the layout's own text.
        contentText.setText(message);
        iconView.setImageResource(R.mipmap.ic_not_through);
        optionBtn.setVisibility(GONE);
        bottomBtn.setVisibility(VISIBLE);
        bottomBtn.setOnClickListener(v -> {
            CbPageManager.openJoinOrCreateCompanyGuide(getContext(), true, "personal");
        });
    }

    @Override
    public void noPermission(String message) {
        String content = TextUtils.isEmpty(message) ? noPermissionText : message;
        contentText.setText(content);
        iconView.setImageResource(R.mipmap.ic_no_sufficient_authority);
        // Both buttons are hidden, so this state offers no action.
        optionBtn.setVisibility(GONE);
        bottomBtn.setVisibility(GONE);
    }

    /**
     * Called on a retry click after showLoading; the view stays in loading until the
     * implementation calls a result state method.
     */
    public interface OnReloadListener {
        void onReload();
    }

    @Override
    public void authing(String message) {
        // No fallback text is used, and bottomBtn is left as it was.
        contentText.setText(message);
        iconView.setImageResource(R.mipmap.ic_audit);
        optionBtn.setText("点击刷新");
        optionBtn.setVisibility(VISIBLE);
        optionBtn.setOnClickListener(v -> {
            if (reloadListener != null) {
                showLoading();
                reloadListener.onReload();
            } else {
                ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
            }
            // Runs after the reload step even when no listener is set; the fetch starts only when
            // UserManager.hasUcUser() is true, and on success the merged user replaces the stored
            // one.
            if (UserManager.getInstance().hasUcUser()) {
                RequestManager.requestUserInfo(false, new SimpleHttpCallback<UserEntity>(MyApplication.getAppContext()) {
                    @Override
                    public void success(UserEntity result) {
                        BbsUserInfoMergeUtil.mergeBbsUserInfo(result, user -> {
                            UserManager.getInstance().setUser(user);
                        });
                    }
                });
            }
        });
    }

    /*
     * iconRes 图标
     * content 文本
     */
    public void showEmpty(int iconRes, String content) {
        // Passes an empty option, so showEmptyWithAction hides the option button; iconRes follows
        // the same -1 / 0 / resource rule.
        showEmptyWithAction(iconRes, content, "", null);
    }

    /*
     * iconRes 图标
     * content 文本
     * option 操作按钮
     * listener 响应回调
     */
    public void showEmptyWithAction(int iconRes, String content,
                                    String option, OnClickListener listener) {
        // -1 and 0 serve as sentinels because Android resource ids are positive; any other value
        // is used as an image resource.
        if (iconRes == -1) {
            // 默认图标
            iconView.setImageResource(R.mipmap.ic_shipempty_isempty);
            iconView.setVisibility(View.VISIBLE);
        } else if (iconRes == 0) {
            // 不显示图标
            iconView.setVisibility(View.GONE);
        } else {
            // 显示图标
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(iconRes);
        }
        // Only the icon, text and option button are set; bottomBtn keeps whatever visibility the
        // previous state gave it.
        contentText.setText(content);
        // A null or empty option hides the button; a non-empty option with a null listener shows a
        // button with no click handler.
        if (!TextUtils.isEmpty(option)) {
            optionBtn.setText(option);
            optionBtn.setVisibility(View.VISIBLE);
            optionBtn.setOnClickListener(listener);
        } else {
            optionBtn.setVisibility(GONE);
        }
    }
}
