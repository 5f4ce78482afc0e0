/*
 * Shows one placeholder panel in place of a page's content: loading, network and server failures,
 * empty results, and account, company and forum states, each with its own message, image and
 * action buttons. setErrorCode maps a numeric code to one state method, and each state rewrites
 * the same shared views, so any view a state does not set keeps whatever the previous state left
 * there. Refresh actions first switch the panel back to loading and then call the registered
 * OnReloadListener. Publish actions pass through login-required wrappers that hand control to
 * LoginAspect before a nickname check opens the publish page.
 */
package com.jalvirio.widget;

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

import com.jalvirio.R;
import com.jalvirio.activity.BbsIsHasNicknameUtil;
import com.jalvirio.manager.BbsPageManager;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EmptyViewController;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ShipEmptyView extends FrameLayout implements EmptyViewController, PermissionController {

    /**
     * tvEmptyContent holds the status message, ivEmptyContent the status image and
     * btnEmptyAdmission the secondary action used by the company and authentication states.
     */
    private TextView tvEmptyContent;
    private TextView btnEmptyAdmission;
    private ImageView ivEmptyContent;

    /**
     * option1 is the main action; states that use it set its text, visibility and click listener
     * again on every call, because listeners from an earlier state stay attached otherwise.
     */
    private TextView option1;
    private TextView option2;
    private TextView option3;

    private TextView tvEntrustSingle;

    /**
     * The status texts shown when a state is given no message of its own, as in onError,
     * noPermission and onNoData.
     */
    private static final String FLAG_LOADING = "加载中...";
    private static final String FLAG_NO_NET = "您当前网络不可用，请检查设置。";
    private static final String FLAG_TIMEOUT = "您的网络抛锚了~~";
    private static final String FLAG_ERROR = "服务器错误";
    private static final String FLAG_EMPTY = "无数据";
    private static final String FLAG_NO_PERMISSION = "没有权限";

    /**
     * Called when the user taps refresh or retry, after the panel has already switched to loading.
     */
    public interface OnReloadListener {
        void reload();
    }

    /**
     * Null until setOnReloadListener is called; refresh taps then only show a toast and leave the
     * panel unchanged.
     */
    private OnReloadListener reloadListener;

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
        // Inflating with a null root ignores the layout root's own layout_ attributes, so addView
        // gives it FrameLayout's default match-parent size.
        View tView = LayoutInflater.from(context).inflate(R.layout.empty_layoutview, null);

        tvEmptyContent = (TextView) tView.findViewById(R.id.tv_empty_content);
        btnEmptyAdmission = (TextView) tView.findViewById(R.id.btn_empty_admission);
        ivEmptyContent = (ImageView) tView.findViewById(R.id.iv_empty_content);
        option1 = (TextView) tView.findViewById(R.id.option1);
        option2 = (TextView) tView.findViewById(R.id.option2);
        option3 = (TextView) tView.findViewById(R.id.option3);

        tvEmptyContent.setText(FLAG_LOADING);
        addView(tView);

        // A new view therefore starts with the loading animation running until a caller picks
        // another state.
        onLoading();
    }

    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * Negative codes and -1002 are local states, and -1 and -3 ignore msg entirely. For example,
     * 404 with a null msg reaches onError and shows the server-error text with a refresh button,
     * 7801 shows a publish-topic button while 7802 shows none, and any unlisted code also falls
     * back to onError.
     */
    public void setErrorCode(int code, String msg) {
        switch (code) {
            case -1002: // 没有权限
                noPermission(msg);
                break;
            case -3:
                onTimeout();
                break;
            case -2:
            case 404:
            case 500:
            case 503:
                onError(msg);
                break;
            case -1:
                onNoNet();
                break;

            case 1001:
                noCompany(msg);
                break;
            case 1002:     // 未通过认证
                authIsRefused(msg);
                break;
            case 1003:
            case 1006:
                authing(msg);
                break;
            case 1007:   // 加入公司被拒绝
                joinIsRefused(msg);
                break;

            case 6400:
                noInteractionMsg(msg, "");
                break;

            case 7801:
                noPublishDynamic(msg, "我要发布动态");
                break;
            case 7802:
                noPublishDynamic(msg, "");
                break;
            case 7803:
                noPublishDynamic(msg, "");
                break;

            case 7804:
                noPublishQuestion(msg, "我要发布问答");
                break;

            case 7811:
                noPublishDynamic(msg, "");
                break;

            case 7820:
                bbsInfoHasDel(msg, "");
                break;

            default:
                onError(msg);
                break;
        }
    }

    /**
     * Unlike the other refresh actions, this click only switches the panel to loading and does not
     * call reloadListener.
     */
    private void waitFor(String msg) {
        tvEmptyContent.setText(msg);

        ivEmptyContent.setImageResource(R.mipmap.ic_audit);

        option1.setText("点击刷新");
        option1.setVisibility(VISIBLE);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoading();

            }
        });
    }


    @Override
    public void onLoading() {
        // Both action views are hidden and the image is forced visible, because states such as
        // noPublishDynamic hide the image.
        option1.setVisibility(GONE);
        btnEmptyAdmission.setVisibility(GONE);
        ivEmptyContent.setVisibility(VISIBLE);
        ivEmptyContent.setImageDrawable(getResources().getDrawable(R.drawable.empty_loading));
        Drawable drawable = ivEmptyContent.getDrawable();
        // The animation starts only if the resource resolves to an AnimationDrawable; any other
        // drawable is shown as a still image.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
        tvEmptyContent.setText(FLAG_LOADING);
    }

    @Override
    public void onError(String msg) {
        // An empty or null msg falls back to the server-error text, so "" and null give the same
        // screen.
        String newMsg = TextUtils.isEmpty(msg) ? FLAG_ERROR : msg;
        tvEmptyContent.setText(newMsg);
        option1.setVisibility(VISIBLE);
        btnEmptyAdmission.setVisibility(GONE);
        ivEmptyContent.setVisibility(VISIBLE);
        option1.setText("点击刷新");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    // Loading is shown before reload runs, so a listener that reports its outcome
                    // synchronously through setErrorCode is not overwritten by the loading state
                    // afterwards.
                    onLoading();
                    reloadListener.reload();
                } else
                    ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
            }
        });
    }

    @Override
    public void onNoNet() {
        tvEmptyContent.setText(FLAG_NO_NET);
        option1.setVisibility(VISIBLE);
        option1.setText("设置");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system settings screen through the view's context rather than
                // retrying, since the request cannot succeed without a network.
                getContext().startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });
    }

    private void onTimeout() {
        // The timeout text is fixed; no caller message is shown, and the retry button follows the
        // same loading-then-reload order as onError.
        tvEmptyContent.setText(FLAG_TIMEOUT);
        option1.setVisibility(VISIBLE);
        option1.setText("重试");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    onLoading();
                    reloadListener.reload();
                } else
                    ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
            }
        });
    }


    @Override
    public void onNoData() {
        // Delegates with null, which selects the default empty text and shows the refresh button.
        onNoData(null);
    }

    public void onNoData(String msg) {
        // The refresh button appears only when msg is empty; with a custom message the panel shows
        // just the text and image.
        option1.setVisibility(TextUtils.isEmpty(msg) ? VISIBLE : GONE);
        btnEmptyAdmission.setVisibility(GONE);
        ivEmptyContent.setVisibility(VISIBLE);
        option1.setText("点击刷新");
        tvEmptyContent.setText(TextUtils.isEmpty(msg) ? FLAG_EMPTY : msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    onLoading();
                    reloadListener.reload();
                } else
                    ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
            }
        });
    }

    @Override
    public void authIsRefused(String msg) {  // 认证未通过
        // btnEmptyAdmission's text is not set here, so it shows whatever label the layout or an
        // earlier state gave it.
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_not_through);
        option1.setVisibility(GONE);
        btnEmptyAdmission.setVisibility(VISIBLE);
        btnEmptyAdmission.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CbPageManager.openJoinOrCreateCompanyGuide(getContext(), true, "personal");
            }
        });
    }

    @Override
    public void authing(String msg) { // 认证中
        // The refresh button reloads through the listener, so the authentication status is fetched
        // again rather than only redrawn.
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_audit);
        option1.setText("点击刷新");
        option1.setVisibility(VISIBLE);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reloadListener != null) {
                    onLoading();
                    reloadListener.reload();
                } else
                    ToastUtils.showToastIfAppForeground(getContext(), "未设置刷新监听！！！");
            }
        });
    }

    /**
     * 帖子信息已被删
     */
    @Override
    public void bbsInfoHasDel(String msg, String btnText) {
        // Both action views are hidden, leaving only the message and image.
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_bbs_has_del);
        option1.setVisibility(GONE);
        btnEmptyAdmission.setVisibility(GONE);
    }

    /**
     * 暂无发布动态
     */
    @Override
    public void noPublishDynamic(String msg, String btnText) {
        tvEmptyContent.setText(msg);
        // The image is hidden and not restored here; only onLoading, onError and onNoData make it
        // visible again.
        ivEmptyContent.setVisibility(GONE);
        // An empty btnText means no action button; setErrorCode passes "" for 7802, 7803 and 7811.
        if (!btnText.equals("")) {
            option1.setText(btnText);
            option1.setVisibility(VISIBLE);
            option1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through the login-required wrapper rather than the body, so the login
                    // check runs on every tap.
                    checkPublishTopic();
                }
            });
        } else {
            option1.setVisibility(GONE);
        }
    }

    public void noInteractionMsg(String msg, String btnText) {
        tvEmptyContent.setText(msg);
        ivEmptyContent.setVisibility(GONE);
        // Same layout as noPublishDynamic, and a non-empty btnText also opens the topic publish
        // path; setErrorCode passes "" for 6400, so it shows no button.
        if (!btnText.equals("")) {
            option1.setText(btnText);
            option1.setVisibility(VISIBLE);
            option1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkPublishTopic();
                }
            });
        } else {
            option1.setVisibility(GONE);
        }
    }


    // Static parts of the @LoginRequired methods, joined to LoginAspect by hand.
    private static JoinPoint.StaticPart checkPublishTopicPoint;
    private static JoinPoint.StaticPart checkPublishQuestionPoint;

    static {
        // Built once when the class loads; the two signatures describe execution of the private
        // no-argument void methods that the wrappers below report to LoginAspect.
        Factory factory = new Factory("ShipEmptyView.java", ShipEmptyView.class);
        checkPublishTopicPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkPublishTopic", "com.jalvirio.widget.ShipEmptyView", "", "", "", "void"), 360);
        checkPublishQuestionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkPublishQuestion", "com.jalvirio.widget.ShipEmptyView", "", "", "", "void"), 389);
    }

    @LoginRequired
    private void checkPublishTopic() {
        // A fresh JoinPoint per call, with this as both the executing object and the target.
        JoinPoint joinPoint = Factory.makeJP(checkPublishTopicPoint, this, this);
        try {
            // LoginAspect's interceptor receives the closure, and the closure's run is the only
            // path to checkPublishTopicBody, so whether the publish flow starts is decided by the
            // interceptor.
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    checkPublishTopicBody();
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the interceptor or the body is rethrown unchecked, so it reaches
            // the click handler as a RuntimeException.
            throw new RuntimeException(throwable);
        }
    }

    private void checkPublishTopicBody() {
        // The publish page opens only from onAllowed, so the checkNicknameThen callback decides whether it
        // opens at all.
        BbsIsHasNicknameUtil.checkNicknameThen(getContext(), true, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                // 1222 is the request code handed to the publish page; the question flow uses 1333
                // so a result handler can tell the two apart.
                BbsPageManager.openPublishTopicForResult(getContext(), 1222);
            }
        });
    }

    @LoginRequired
    private void checkPublishQuestion() {
        // Same wrapping as checkPublishTopic, pointing at the question join point and body.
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

    private void checkPublishQuestionBody() {
        // As with topics, the question page opens only from onAllowed, after the nickname check
        // passes.
        BbsIsHasNicknameUtil.checkNicknameThen(getContext(), true, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                BbsPageManager.openPublishQuestionForResult(getContext(), 1333);
            }
        });
    }

    /**
     * 暂无发布问答
     */
    @Override
    public void noPublishQuestion(String msg, String btnText) {
        tvEmptyContent.setText(msg);
        ivEmptyContent.setVisibility(GONE);
        // setErrorCode passes a label only for 7804, so that is the one code that shows a
        // publish-question button.
        if (!btnText.equals("")) {
            option1.setText(btnText);
            option1.setVisibility(VISIBLE);
            option1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkPublishQuestion();
                }
            });
        } else {
            option1.setVisibility(GONE);
        }
    }

    @Override
    public void noCompany(String msg) {
        tvEmptyContent.setText(msg);
        // The admission button is relabelled on every call, because joinIsRefused gives the same
        // button a different label.
        ivEmptyContent.setImageResource(R.mipmap.ic_no_sufficient_authority);
        option1.setVisibility(GONE);
        tvEmptyContent.setText(msg);
        btnEmptyAdmission.setVisibility(VISIBLE);
        btnEmptyAdmission.setText("立刻入驻");
        btnEmptyAdmission.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CbPageManager.openJoinOrCreateCompanyGuide(getContext(), true, "personal");
            }
        });

    }

    private void noPermission(String msg) {
        // Reached only from setErrorCode with -1002; both buttons are hidden, so the user has no
        // action from this state.
        String newMsg = TextUtils.isEmpty(msg) ? FLAG_NO_PERMISSION : msg;
        tvEmptyContent.setText(newMsg);
        ivEmptyContent.setImageResource(R.mipmap.ic_no_sufficient_authority);
        option1.setVisibility(GONE);
        btnEmptyAdmission.setVisibility(GONE);
    }


    private void joinIsRefused(String msg) {   // 加入公司被拒绝
        // An empty msg falls back to the server-error text, not a rejection-specific one.
        String tMsg = TextUtils.isEmpty(msg) ? FLAG_ERROR : msg;
        tvEmptyContent.setText(tMsg);
        ivEmptyContent.setImageResource(R.mipmap.ic_not_through);
        option1.setVisibility(GONE);
        btnEmptyAdmission.setText("重新入驻");
        btnEmptyAdmission.setVisibility(VISIBLE);
        btnEmptyAdmission.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying opens the same join-or-create guide as noCompany and authIsRefused.
                CbPageManager.openJoinOrCreateCompanyGuide(getContext(), true, "personal");
            }
        });
    }


    /**
     * Changes a caller makes to this button last only until the next state method resets its text,
     * visibility or listener.
     */
    public TextView getOptionButton() {
        return option1;
    }

    /**
     * Same caveat as getOptionButton: the next state that uses this button overwrites its
     * visibility and listener.
     */
    public TextView getBottomBtn() {
        return btnEmptyAdmission;
    }


}
