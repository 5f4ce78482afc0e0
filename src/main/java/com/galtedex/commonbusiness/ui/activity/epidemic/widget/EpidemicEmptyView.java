/*
 * Shows one placeholder state at a time by rewriting a single message text, image and two buttons
 * inside one inflated layout. The states are loading, no data, network or server error, missing
 * permission, and company join or certification results. It starts in the loading state; callers
 * then pick a state directly or pass an error code to handleError. The retry buttons in the
 * network-lost, error and authing states switch back to loading and then call the registered
 * OnReloadListener. Each state method sets its own text, image and click listener, so the last
 * call wins, but not every method resets every view's visibility.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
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
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpResponseCode;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.widget.PermissionController;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EmptyViewController;

public class EpidemicEmptyView extends FrameLayout implements EmptyViewController, PermissionController{

    /**
     * These views come from empty_view_epidemic: tvEmptyContent holds the message, optionButton
     * the in-content action, and bottomBtn the company-join action.
     */
    protected TextView tvEmptyContent;
    protected ImageView ivEmptyContent;
    protected TextView optionButton;
    protected TextView secondOption;
    protected TextView thirdOption;
    /**
     * Only noPermission, noCompany, joinIsRefused and authIsRefused change bottomBtn; every other
     * state leaves it as it was.
     */
    protected TextView bottomBtn;

    protected static final String LOADING_TEXT = "加载中...";
    protected static final String NO_DATA_TEXT = "无数据";
    protected static final String NETWORK_UNAVAILABLE_TEXT ="您当前网络不可用，请检查设置。";
    protected static final String NETWORK_LOST_TEXT ="您的网络抛锚了~~";
    protected static final String SERVER_ERROR_TEXT = "服务器错误";
    protected static final String NO_PERMISSION_TEXT = "没有权限";

    /**
     * This is null until setOnReloadListener is called. Retry clicks read it at click time, so
     * registering after a state is shown still works.
     */
    protected OnReloadListener reloadListener;

    public EpidemicEmptyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public EpidemicEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EpidemicEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated with no root and then added as a child of this FrameLayout.
     * onInitViews runs during construction, after the views are found but before any subclass
     * field initializers, and before showLoading sets the first state.
     */
    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view_epidemic,null);
        tvEmptyContent = view.findViewById(R.id.tv_empty_content);
        ivEmptyContent = view.findViewById(R.id.iv_empty_content);
        optionButton = view.findViewById(R.id.option1);
        secondOption = view.findViewById(R.id.option2);
        thirdOption = view.findViewById(R.id.option3);
        bottomBtn = view.findViewById(R.id.btn_empty_admission);

        tvEmptyContent.setText(LOADING_TEXT);


        addView(view);
        onInitViews();

        showLoading();
    }

    protected void onInitViews() {
    }

    /**
     * Passes an empty option label, so the option button is hidden and no listener is set.
     */
    public void showEmpty(int emptyIconRes, String emptyText) {
        showEmptyWithAction(emptyIconRes, emptyText,"", null);
    }

    public void showEmptyWithAction(int emptyIconRes, String emptyText, String option1, OnClickListener listener1) {
        // -1 picks the default empty icon, 0 hides the image, and any other value is used as a
        // drawable resource. The visibility set here stays, because the other states change only
        // the image and not its visibility.
        if (emptyIconRes == -1){
            ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
            ivEmptyContent.setVisibility(VISIBLE);
        }else if (emptyIconRes == 0){
            ivEmptyContent.setVisibility(GONE);
        }else {
            ivEmptyContent.setVisibility(VISIBLE);
            ivEmptyContent.setImageResource(emptyIconRes);
        }
        tvEmptyContent.setText(emptyText);
        if (!TextUtils.isEmpty(option1)){
            optionButton.setText(option1);
            optionButton.setVisibility(VISIBLE);
            optionButton.setOnClickListener(listener1);
        }else {
            optionButton.setVisibility(GONE);
        }
    }

    @Override
    public void showLoading() {
        optionButton.setVisibility(GONE);
        ivEmptyContent.setImageDrawable(getResources().getDrawable(R.drawable.empty_loading));
        Drawable drawable = ivEmptyContent.getDrawable();
        // The animation starts only when empty_loading resolves to an AnimationDrawable.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
        tvEmptyContent.setText(LOADING_TEXT);
    }
    
    /**
     * A null or empty message falls back to NO_DATA_TEXT; bottomBtn is not touched.
     */
    public void showNoData(String emptyMessage) {
        optionButton.setVisibility(GONE);
        tvEmptyContent.setText(TextUtils.isEmpty(emptyMessage) ? NO_DATA_TEXT : emptyMessage);
        ivEmptyContent.setImageResource(R.mipmap.epidemic_no_data);
    }

    // 根据错误码切换显示状态，未列出的错误码（含 -2、404、500、503）按服务器错误处理
    public void handleError(int errorCode, String errorMessage) {
        switch (errorCode){
            case HttpResponseCode.CODE_NO_PERMISSION:
                noPermission(errorMessage);
                break;
            case HttpResponseCode.CODE_TIMEOUT_ERROR:
                showNetworkLost();
                break;
            // A no-network code goes to the no-argument showNoData, which shows the
            // network-unavailable text with a settings button, not the no-data text.
            case HttpResponseCode.CODE_NO_NETWORK_ERROR:
                showNoData();
                break;
            case HttpResponseCode.CODE_NO_CERTIFICATION:
                noCompany(errorMessage);
                break;
            case HttpResponseCode.CODE_REFUSE_CERTIFICATION:
                authIsRefused(errorMessage);
                break;
            // Both codes fall through to the same in-review state.
            case HttpResponseCode.CODE_AUTHING_CERTIFICATION:
            case HttpResponseCode.CODE_1006:
                authing(errorMessage);
                break;
            case HttpResponseCode.JOIN_IS_REFUSED:
                joinIsRefused(errorMessage);
                break;
            default:
                onError(errorMessage);
        }
    }

    /**
     * Shows the plain no-data text and icon with the option button hidden; the settings-button
     * variant is the no-argument showNoData.
     */
    @Override
    public void showNetworkUnavailable() {
       this.showNoData(null);
    }

    /**
     * Called from retry clicks right after the view has switched to loading.
     */
    public interface OnReloadListener{
        void onReload();
    }

    @Override
    public void showNetworkLost() {
        tvEmptyContent.setText(NETWORK_LOST_TEXT);
        optionButton.setVisibility(VISIBLE);
        optionButton.setText("重试");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        // showLoading runs before onReload so that a reload which reports its result synchronously
        // is not overwritten by the loading state.
        optionButton.setOnClickListener(v -> {
            if (reloadListener != null) {
                showLoading();
                reloadListener.onReload();
            } else {
                ToastUtils.showToastIfAppForeground(getContext(),"未设置刷新监听！！！");
            }
        });
    }


    public TextView getBottomBtn() {
        return bottomBtn;
    }

    /**
     * Exposed so callers can restyle or rebind the option button; later state methods may replace
     * its text, visibility and listener.
     */
    public TextView getOptionButton() {
        return optionButton;
    }
        
    @Override
    public void onError(String errorMessage) {
        // A null or empty message falls back to SERVER_ERROR_TEXT; this is also where
        // handleError's default case ends up.
        tvEmptyContent.setText(TextUtils.isEmpty(errorMessage) ? SERVER_ERROR_TEXT : errorMessage);
        optionButton.setVisibility(VISIBLE);
        optionButton.setText("点击刷新");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        optionButton.setOnClickListener(v -> {
            if (reloadListener != null) {
                showLoading();
                reloadListener.onReload();
            } else {
                ToastUtils.showToastIfAppForeground(getContext(),"未设置刷新监听！！！");
            }
        });
    }
    
    
    public void setOnReloadListener (OnReloadListener onReloadListener) {
        this.reloadListener = onReloadListener;
    }

    @Override
    public void authing(String message) {
        // The message is shown as given, with no fallback text.
        tvEmptyContent.setText(message);
        ivEmptyContent.setImageResource(R.mipmap.ic_audit);
        optionButton.setText("点击刷新");
        optionButton.setVisibility(VISIBLE);
        optionButton.setOnClickListener(v -> {
            if (reloadListener != null) {
                showLoading();
                reloadListener.onReload();
            } else {
                ToastUtils.showToastIfAppForeground(getContext(),"未设置刷新监听！！！");
            }
             // The user info refresh runs on every click when UserManager reports hasUcUser,
             // whether or not a reload listener exists. On success, the merged result replaces the
             // user in UserManager.
             if(UserManager.getInstance().hasUcUser()){
                 RequestManager.requestUserInfo(false, new SimpleHttpCallback<UserEntity>(MyApplication.getAppContext()) {
                     @Override
                     public void success(UserEntity userEntity) {
                         BbsUserInfoMergeUtil.mergeBbsUserInfo(userEntity, entity -> UserManager.getInstance().setUser(entity));
                     }
                 });
            }
        });
    }

    @Override
    public void noPermission(String message) {
        String content = TextUtils.isEmpty(message) ? NO_PERMISSION_TEXT : message;
        tvEmptyContent.setText(content);
        ivEmptyContent.setImageResource(R.mipmap.ic_no_sufficient_authority);
        optionButton.setVisibility(GONE);
        // bottomBtn is hidden so that a join button left over from an earlier state does not
        // remain.
        bottomBtn.setVisibility(GONE);
    }

    @Override
    public void noCompany(String message) {
        tvEmptyContent.setText(message);
        ivEmptyContent.setImageResource(R.mipmap.ic_no_sufficient_authority);
        optionButton.setVisibility(GONE);
        tvEmptyContent.setText(message);
        bottomBtn.setVisibility(VISIBLE);
        bottomBtn.setText("立刻入驻");
        bottomBtn.setOnClickListener(v -> {
            // Opens the join-or-create-company guide with true and "personal". joinIsRefused
            // and authIsRefused use the same call.
            CbPageManager.openJoinOrCreateCompanyGuide(getContext(), true, "personal");
        });
    }

    @Override
    public void joinIsRefused(String message) {
        // A null or empty message falls back to SERVER_ERROR_TEXT rather than to any refusal text.
        String content = TextUtils.isEmpty(message) ? SERVER_ERROR_TEXT : message;
        tvEmptyContent.setText(content);
        ivEmptyContent.setImageResource(R.mipmap.ic_not_through);
        optionButton.setVisibility(GONE);
        bottomBtn.setText("重新入驻");
        bottomBtn.setVisibility(VISIBLE);
        bottomBtn.setOnClickListener(v -> {
            CbPageManager.openJoinOrCreateCompanyGuide(getContext(), true, "personal");
        });
    }

    @Override
    public void authIsRefused(String message) {
        tvEmptyContent.setText(message);
        ivEmptyContent.setImageResource(R.mipmap.ic_not_through);
        optionButton.setVisibility(GONE);
        bottomBtn.setVisibility(VISIBLE);
        // Only the listener and visibility are set here, so the button keeps the label from the
        // layout or from an earlier noCompany or joinIsRefused call.
        bottomBtn.setOnClickListener(v -> {
          CbPageManager.openJoinOrCreateCompanyGuide(getContext(), true, "personal");
        });
    }

    @Override
    public void showNoData() {
        tvEmptyContent.setText(NETWORK_UNAVAILABLE_TEXT);
        optionButton.setVisibility(VISIBLE);
        optionButton.setText("设置");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        // Starts the system settings screen from this view's context; unlike the retry buttons, it
        // does not call the reload listener.
        optionButton.setOnClickListener(v -> {
            getContext().startActivity(new Intent(Settings.ACTION_SETTINGS));
        });
    }

}
