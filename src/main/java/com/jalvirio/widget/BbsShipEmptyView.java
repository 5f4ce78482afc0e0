/*
 * Empty-state view for forum lists that turns server error codes into matching screens: a deleted
 * icon with a message, or a message with a button that starts publishing a topic or a question. A
 * button tap runs a @LoginRequired method whose body is wrapped in an AroundClosure and passed to
 * LoginAspect's interceptor, so the body runs only if the interceptor proceeds. The body then
 * checks the nickname before it opens the publisher. The join-point static parts are built in the
 * static initializer, before any instance can call those methods.
 */
package com.jalvirio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvirio.R;
import com.jalvirio.activity.BbsIsHasNicknameUtil;
import com.jalvirio.manager.BbsPageManager;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BbsShipEmptyView extends ShipEmptyView {

    public BbsShipEmptyView(@NonNull Context context) {
        super(context);
    }

    public BbsShipEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BbsShipEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the deleted-content icon with the given message and no action.
     */
    public void showDeletedNotice(String message, String buttonText) {
        showEmpty(R.mipmap.ic_bbs_has_del, message);
    }

    public void showDeletedHint(String hint, String buttonText) {
        showEmpty(R.mipmap.ic_bbs_has_del, hint);
    }

    /**
     * Passes icon 0 with a button whose tap goes through the login and nickname checks before the
     * topic publisher opens.
     */
    public void showPublishTopicPrompt(String message, String buttonText) {
        showEmptyWithAction(0, message, buttonText,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPublishTopic();
                    }
                });
    }

    public void showPublishQuestionPrompt(String message, String buttonText) {
        showEmptyWithAction(0, message, buttonText,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPublishQuestion();
                    }
                });
    }

    // Static parts of the @LoginRequired methods, joined to LoginAspect by hand.
    private static JoinPoint.StaticPart checkPublishTopicPoint;
    private static JoinPoint.StaticPart checkPublishQuestionPoint;

    static {
        // Runs once when the class loads, so both static parts exist before any checkPublish call
        // builds a join point from them; the signatures describe private void methods with no
        // parameters.
        Factory factory = new Factory("BbsShipEmptyView.java", BbsShipEmptyView.class);
        checkPublishTopicPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkPublishTopic", "com.jalvirio.widget.BbsShipEmptyView", "", "", "", "void"), 70);
        checkPublishQuestionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkPublishQuestion", "com.jalvirio.widget.BbsShipEmptyView", "", "", "", "void"), 96);
    }

    /**
     * The annotation requires login. The publisher opens only once checkNicknameThen calls onAllowed.
     */
    @LoginRequired
    private void checkPublishTopic() {
        // The new join point binds this instance as both this and target; the closure's state
        // carries this and the join point, and run ignores its argument and calls the body
        // directly.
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
            // Any Throwable from the interceptor, checked ones included, is rethrown unchecked
            // because the method declares no exceptions.
            throw new RuntimeException(throwable);
        }
    }

    private void checkPublishTopicBody() {
        BbsIsHasNicknameUtil.checkNicknameThen(getContext(), true, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                // Opens the topic publisher from the view's context, with 1222 as the fixed code
                // passed to that page.
                BbsPageManager.openPublishTopicForResult(getContext(), 1222);
            }
        });
    }

    @LoginRequired
    private void checkPublishQuestion() {
        // Mirrors checkPublishTopic but uses its own static part, so the join point describes this
        // method.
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
        BbsIsHasNicknameUtil.checkNicknameThen(getContext(), true, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                // Same flow as the topic body, but opens the question publisher with 1333.
                BbsPageManager.openPublishQuestionForResult(getContext(), 1333);
            }
        });
    }

    /**
     * Behaves the same as showPublishTopicPrompt.
     */
    public void showPublishTopicButton(String message, String buttonText) {
        showEmptyWithAction(0, message, buttonText, new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPublishTopic();
            }
        });
    }

    @Override
    public void handleErrorCode(int errorCode, String msg) {
        // 7801 gets the topic prompt with a publish label; 7802, 7803, 7833 and 7811 get the same
        // prompt with an empty label; 7804 gets the question prompt; 7902 and 7820 get the deleted
        // icon; 6400 gets the topic button; any other code goes to the base view.
        switch (errorCode) {
            case 7801:
                showPublishTopicPrompt(msg, "我要发布动态");
                break;
            case 7802:
            case 7803:
            case 7833:
                showPublishTopicPrompt(msg, "");
                break;
            case 7902:
                showDeletedNotice(msg, "");
                break;
            case 7820:
                showDeletedHint(msg, "");
                break;
            case 6400:
                showPublishTopicButton(msg, "");
                break;
            case 7804:
                showPublishQuestionPrompt(msg, "我要发布问答");
                break;

            case 7811:
                showPublishTopicPrompt(msg, "");
                break;
            default:
                super.handleErrorCode(errorCode, msg);
        }
    }
}
