/*
 * A placeholder panel that replaces a page's content while it loads or when loading fails. It
 * shows a status text, a picture and up to two action buttons. Each show/state method rewrites the
 * same shared views, so whatever a later call does not touch keeps the value an earlier call left.
 * setErrorCode maps a numeric reply code to one of these states. Retry buttons call showLoading
 * and then the registered OnReloadListener; the publish buttons first go through the login aspect
 * and then a nickname check before a publish page opens.
 */
package com.galtedex.ship_owner.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvirio.activity.BbsIsHasNicknameUtil;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.util.BbsInfoUtil;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpResponseCode;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EmptyViewController;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Works as both EmptyViewController and PermissionController, so callers can drive it through
 * either interface or through setErrorCode.
 */
public class ShipEmptyView extends FrameLayout implements EmptyViewController, PermissionController {
    /**
     * These are the fallback texts. Methods that take a message use one of them only when that
     * message is null or empty.
     */
    private static final String FLAG_LOADING = "加载中...";
    private static final String FLAG_TIMEOUT = "您的网络抛锚了~~";
    private static final String FLAG_ERROR = "服务器错误";
    private static final String FLAG_NO_NET = "您当前网络不可用，请检查设置。";
    private static final String FLAG_EMPTY = "无数据";
    private static final String FLAG_NO_PERMISSION = "没有权限";
    /**
     * Main message label. Every state method sets it, so it always shows the most recent state's
     * text.
     */
    private TextView tvEmptyContent;
    /**
     * Bottom button used by the company-related states. States that don't set it leave its earlier
     * visibility and click listener in place.
     */
    private TextView btnEmptyAdmission;
    private ImageView ivEmptyContent;
    /**
     * Primary action button. Each state that shows it installs a new click listener, which
     * replaces the previous one.
     */
    private TextView option1;
    private TextView option2, option3;
    private TextView tvEntrustSingle;
    /**
     * Can be null. Every retry handler checks for null and shows a toast instead of reloading.
     */
    private com.galtedex.ship_owner.ui.widget.ShipEmptyView.OnReloadListener reloadListener;
    /**
     * Assigned in initView. The click handlers use getContext() rather than this field.
     */
    Context context;

    /**
     * Callback that asks the host to fetch the data again. It is registered once through
     * setOnReloadListener.
     */
    public interface OnReloadListener {
        void reload();
    }

    /**
     * Each of the three constructors ends in initView, so the view looks the same however it is
     * created.
     */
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

    /**
     * The layout is inflated with no parent, so layout_ attributes on its root are ignored, and
     * addView then applies this FrameLayout's default parameters.
     */
    private void initView(Context context) {
        this.context = context;
        View empty = LayoutInflater.from(context).inflate(R.layout.empty_layoutview, null);
        tvEmptyContent = (TextView) empty.findViewById(R.id.tv_empty_content);
        btnEmptyAdmission = (TextView) empty.findViewById(R.id.btn_empty_admission);
        ivEmptyContent = (ImageView) empty.findViewById(R.id.iv_empty_content);
        option1 = (TextView) empty.findViewById(R.id.option1);
        option2 = (TextView) empty.findViewById(R.id.option2);
        option3 = (TextView) empty.findViewById(R.id.option3);
        tvEmptyContent.setText(FLAG_LOADING);
        addView(empty);
        // A new view starts in the loading state, with the animation running and both buttons
        // hidden.
        showLoading();
    }

    public void setOnReloadListener(com.galtedex.ship_owner.ui.widget.ShipEmptyView.OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * Each code is mapped to exactly one state. For example, -3 gives the timeout text with a
     * retry button, and 7801 shows msg with a publish button while 7802 shows msg with no button.
     * Any code not listed goes to onError(msg), so an unknown code with an empty msg shows the
     * server-error text.
     */
    public void setErrorCode(int code, String msg) {
        switch (code) {
            case -1:
                showNoData();
                break;
            case -2:
            case HttpResponseCode.HTTP_NOT_FOUND:
            case HttpResponseCode.HTTP_UNAVAILABLE:
            case HttpResponseCode.HTTP_SERVER_ERROR:
                onError(msg);
                break;
            case -3:
                showNetworkLost();
                break;
            case -1002:
                noPermission(msg);
                break;
            case 7802:
                noPublishDynamic(msg, "");
                break;
            case 7801:
                noPublishDynamic(msg, "我要发布动态");
                break;
            case 7803:
            case 7811:
                noPublishDynamic(msg, "");
                break;
            case 7804://问答
                noPublishQuestion(msg, "我要发布问答");
                break;
            case 7820://评论帖子已删除
                bbsInfoHasDel(msg, "");
                break;
            case 1001:
                noCompany(msg);
                break;
            case 1002:
                authIsRefused(msg);
                break;
            case 1003:
            case 1006:
                authing(msg);
                break;
            case 1007:
                joinIsRefused(msg);
                break;
            default:
                onError(msg);//其他情况
                break;
        }
    }

    private void waitFor(String msg) {
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_audit);
        option1.setText("点击刷新");
        option1.setVisibility(VISIBLE);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
            }
        });
    }

    /**
     * Sets the image again on every call and restarts its animation. This makes showLoading the
     * way back to a visible image after a state that hid it.
     */
    @Override
    public void showLoading() {
        option1.setVisibility(View.GONE);
        btnEmptyAdmission.setVisibility(View.GONE);
        ivEmptyContent.setVisibility(View.VISIBLE);
        ivEmptyContent.setImageDrawable(getResources().getDrawable(R.drawable.empty_loading));
        Drawable drawable = ivEmptyContent.getDrawable();
        // The check lets the loading drawable also be a still image, which is then shown without
        // animation.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
        tvEmptyContent.setText(FLAG_LOADING);
    }

    /**
     * Changes only the text, the image and option1. The bottom button and the image's visibility
     * keep whatever the previous state set.
     */
    @Override
    public void showNetworkLost() {
        tvEmptyContent.setText(FLAG_TIMEOUT);
        option1.setVisibility(View.VISIBLE);
        option1.setText("重试");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    // Loading is shown before reload() runs. If reload answers synchronously, its
                    // result state then replaces the spinner instead of being covered by it.
                    showLoading();
                    reloadListener.reload();
                } else {
                    ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
                }
            }
        });
    }


    /**
     * A null or empty message falls back to FLAG_ERROR. This method also hides the bottom button
     * and makes the image visible again.
     */
    @Override
    public void onError(String exceptionMessage) {
        String exMsg = TextUtils.isEmpty(exceptionMessage) ? FLAG_ERROR : exceptionMessage;
        tvEmptyContent.setText(exMsg);
        option1.setVisibility(View.VISIBLE);
        btnEmptyAdmission.setVisibility(View.GONE);
        ivEmptyContent.setVisibility(View.VISIBLE);
        option1.setText("点击刷新");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    showLoading();
                    reloadListener.reload();
                } else {
                    ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
                }
            }
        });
    }

    /**
     * Passes null, so onNoData shows the empty-data text together with its refresh button.
     */
    @Override
    public void showNetworkUnavailable() {
        onNoData(null);
    }

    public void onNoData(String msg) {
        // The refresh button appears only when no message is given. For example, onNoData("x")
        // shows "x" with no button, while onNoData(null) shows FLAG_EMPTY with a refresh button.
        option1.setVisibility(TextUtils.isEmpty(msg) ? View.VISIBLE : View.GONE);
        btnEmptyAdmission.setVisibility(View.GONE);
        ivEmptyContent.setVisibility(View.VISIBLE);
        option1.setText("点击刷新");
        tvEmptyContent.setText(TextUtils.isEmpty(msg) ? FLAG_EMPTY : msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    showLoading();
                    reloadListener.reload();
                } else {
                    ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
                }
            }
        });
    }

    /**
     * Reached through setErrorCode code -1. It shows the no-network text, and its button opens the
     * system settings screen through ACTION_SETTINGS.
     */
    @Override
    public void showNoData() {
        tvEmptyContent.setText(FLAG_NO_NET);
        option1.setVisibility(View.VISIBLE);
        option1.setText("设置");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with the view's context. This relies on that context being able to start
                // an activity.
                getContext().startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });
    }

    /**
     * 认证被拒
     */
    @Override
    public void authIsRefused(String msg) {
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_not_through);
        option1.setVisibility(View.GONE);
        btnEmptyAdmission.setVisibility(View.VISIBLE);
        btnEmptyAdmission.setText("重新入驻");
        btnEmptyAdmission.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openJoinOrCreateCompanyGuide(getContext(), true, "personal");
            }
        });
    }

    /**
     * The refresh button reloads the page and, when a user is logged in, also fetches the user
     * profile again in parallel. The reload does not wait for that fetch.
     */
    @Override
    public void authing(String msg) {
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_audit);
        option1.setText("点击刷新");
        option1.setVisibility(VISIBLE);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reloadListener != null) {
                    showLoading();
                    reloadListener.reload();
                } else {
                    ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
                }
                if (UserManager.getInstance().hasUcUser()) {
                    RequestManager.requestUserInfo(false, new SimpleHttpCallback<UserEntity>(getContext()) {
                        @Override
                        public void success(UserEntity baseEntity) {
                            // The forum profile is requested only after the user info succeeds.
                            // UserManager is updated only when both requests succeed, and errors
                            // are ignored.
                            BbsInfoUtil.requestBbsUserInfo(baseEntity, new BbsInfoUtil.OnBbsUserInfoRequest() {
                                @Override
                                public void onBbsUserInfoRequestSuccess(UserEntity userEntity) {
                                    UserManager.getInstance().setUser(userEntity);
                                }
                            });
                        }

                        @Override
                        public void error(int replyCode, String replyMsg) {

                        }
                    });
                }
            }
        });
    }

    // Static parts of the @LoginRequired methods, joined to LoginAspect by hand.
    private static JoinPoint.StaticPart checkPublishTopicPoint;
    private static JoinPoint.StaticPart checkPublishQuestionPoint;

    static {
        // The Factory runs once, when the class loads. Each static part describes the execution of
        // one no-argument private void method, and the dynamic join point is created from it on
        // each call.
        Factory factory = new Factory("ShipEmptyView.java", ShipEmptyView.class);
        checkPublishTopicPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkPublishTopic", "com.galtedex.ship_owner.ui.widget.ShipEmptyView", "", "", "", "void"), 0);
        checkPublishQuestionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkPublishQuestion", "com.galtedex.ship_owner.ui.widget.ShipEmptyView", "", "", "", "void"), 0);
    }

    /**
     * 发布动态权限
     */
    @LoginRequired
    private void checkPublishTopic() {
        // The body runs only if LoginAspect's interceptor calls the closure's run. The interceptor
        // decides this from the login state, so a click may do nothing beyond what the aspect
        // itself does.
        JoinPoint joinPoint = Factory.makeJP(checkPublishTopicPoint, this, this);
        try {
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    checkPublishTopicBody();
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the interceptor or the body throws, checked or not, is re-thrown wrapped in
            // an unchecked RuntimeException.
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Runs only after the login interceptor has let the call through.
     */
    private void checkPublishTopicBody() {
        // The user proceeds only once the nickname check passes, through onAllowed().
        BbsIsHasNicknameUtil.checkNicknameThen(getContext(), true, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                BbsPageManager.openPublishTopicForResult(getContext(), 1222);
            }
        });
    }

    /**
     * 发布问答权限
     */
    @LoginRequired
    private void checkPublishQuestion() {
        // Works the same way as checkPublishTopic, but with its own static part, and on success it
        // runs the question body.
        JoinPoint joinPoint = Factory.makeJP(checkPublishQuestionPoint, this, this);
        try {
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    checkPublishQuestionBody();
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Mirrors checkPublishTopicBody but opens the question publishing page. It is reached only
     * after both the login check and the nickname check pass.
     */
    private void checkPublishQuestionBody() {
        BbsIsHasNicknameUtil.checkNicknameThen(getContext(), true, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                BbsPageManager.openPublishQuestionForResult(getContext(), 1333);
            }
        });
    }

    /**
     * Shows the message and the deleted picture with both buttons hidden, so the user has no
     * action to take from here.
     */
    @Override
    public void bbsInfoHasDel(String msg, String btn) {
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_bbs_has_del);
        option1.setVisibility(View.GONE);
        btnEmptyAdmission.setVisibility(View.GONE);
    }

    /**
     * btn must be non-null, because equals is called on it. An empty string hides the button. The
     * picture is hidden, and it stays hidden until a state that sets it VISIBLE, such as
     * showLoading or onError.
     */
    @Override
    public void noPublishDynamic(final String msg, final String btn) {
        tvEmptyContent.setText(msg);
        ivEmptyContent.setVisibility(GONE);
        if (!btn.equals("")) {
            option1.setText(btn);
            option1.setVisibility(View.VISIBLE);
            option1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through the login-required wrapper rather than straight to the body, so
                    // a user who is not logged in is handled by LoginAspect.
                    checkPublishTopic();
                }
            });
        } else {
            option1.setVisibility(View.GONE);
        }
    }

    /**
     * Has the same rules as noPublishDynamic: btn must be non-null, an empty string hides the
     * button, and the picture is hidden. The button here leads to the question check.
     */
    @Override
    public void noPublishQuestion(final String msg, final String btn) {
        tvEmptyContent.setText(msg);
        ivEmptyContent.setVisibility(GONE);
        if (!btn.equals("")) {
            option1.setText(btn);
            option1.setVisibility(View.VISIBLE);
            option1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkPublishQuestion();
                }
            });
        } else {
            option1.setVisibility(View.GONE);
        }
    }

    /**
     * 没有公司
     */
    @Override
    public void noCompany(String msg) {
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_no_sufficient_authority);
        option1.setVisibility(View.GONE);
        tvEmptyContent.setText(msg);
        btnEmptyAdmission.setVisibility(View.VISIBLE);
        btnEmptyAdmission.setText("立刻入驻");
        btnEmptyAdmission.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openJoinOrCreateCompanyGuide(getContext(), true, "personal");
            }
        });
    }

    /**
     * Reached through setErrorCode code -1002. It shows a message only, with both buttons hidden,
     * and uses FLAG_NO_PERMISSION when msg is empty.
     */
    private void noPermission(String msg) {
        String exMsg = TextUtils.isEmpty(msg) ? FLAG_NO_PERMISSION : msg;
        tvEmptyContent.setText(exMsg);
        ivEmptyContent.setImageResource(R.mipmap.ic_no_sufficient_authority);
        option1.setVisibility(View.GONE);
        btnEmptyAdmission.setVisibility(View.GONE);
    }

    /**
     * 用户申请加入公司被拒绝
     */
    private void joinIsRefused(String msg) {
        String exMsg = TextUtils.isEmpty(msg) ? FLAG_ERROR : msg;
        tvEmptyContent.setText(exMsg);
        ivEmptyContent.setImageResource(R.mipmap.ic_not_through);
        btnEmptyAdmission.setText("重新入驻");
        btnEmptyAdmission.setVisibility(VISIBLE);
        btnEmptyAdmission.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openJoinOrCreateCompanyGuide(getContext(), true, "personal");
            }
        });
    }

    /**
     * Shows a state chosen by the caller. The listener passed here is separate from
     * reloadListener, the click does not call showLoading first, and a null listener makes the
     * button do nothing.
     */
    public void setErrorInfo(int resId, String errorInfo, String btnInfo, final OnReloadListener onReloadListener) {
        tvEmptyContent.setText(errorInfo);
        ivEmptyContent.setImageResource(resId);
        option1.setText(btnInfo);
        option1.setVisibility(View.VISIBLE);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadListener != null) {
                    onReloadListener.reload();
                }
            }
        });
    }


    /**
     * Gives callers the primary button so they can restyle it. A click listener they set is
     * replaced by the next state that installs its own.
     */
    public TextView getOptionButton() {
        return option1;
    }

    /**
     * Gives callers the bottom button, used by the company-related states.
     */
    public TextView getBottomBtn() {
        return btnEmptyAdmission;
    }
}
