/*
 * Intercepts execution of methods marked LoginRequired or LoginCallback. When no user is logged
 * in, a LoginRequired method is not run: the login route is opened, an error is logged and a
 * string comes back in place of the method's result. If the annotation's value is true, the
 * blocked call is kept in one shared field. A later LoginCallback execution replays it once a user
 * exists.
 */
package com.galtedex.commonbusiness.annotation;

import com.galtedex.commonbusiness.manager.RouterManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.util.LogUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class LoginAspect {
    /**
     * Holds at most one pending call, so a second blocked call with value true replaces the first.
     */
    private ProceedingJoinPoint loginJoinPoint;

    @Pointcut("execution(@com.galtedex.commonbusiness.annotation.LoginRequired * * (..))")
    public void loginFunction() {
    }

    @Pointcut("execution(@com.galtedex.commonbusiness.annotation.LoginCallback * * (..))")
    public void loginCallback() {
    }

    @Around("loginFunction()")
    public Object loginRequiredInterceptor(ProceedingJoinPoint joinPoint) throws Throwable {
        // With a user present, control skips straight to proceed below and the method runs
        // unchanged.
        if (!UserManager.getInstance().hasUcUser()) {//判断是否登录

            String signatureStr = "signature is null.";

            MethodSignature signature = (MethodSignature) joinPoint.getSignature();
            if (signature != null) {
                Method method = signature.getMethod();
                Annotation[] annotations = method.getDeclaredAnnotations();

                LoginRequired loginRequired = null;
                // Takes the first LoginRequired found among the method's declared annotations.
                for (Annotation annotation : annotations) {
                    if (annotation instanceof LoginRequired) {
                        loginRequired = (LoginRequired) annotation;
                        break;
                    }
                }

                //需要存储登录成功执行的代码
                if (loginRequired != null && loginRequired.value()) {//需要记录
                    loginJoinPoint = joinPoint;
                } else {//不需要记录
                    // Clearing here drops any call stored earlier, so an unrecorded block also
                    // discards a pending replay.
                    loginJoinPoint = null;
                }

                RouterManager.getInstance().openUrl("/user/login");

                signatureStr = (joinPoint.getKind() + "this action need login");

                LogUtils.logError(signatureStr);
                // The string is returned instead of the method's own result.
                return "need login.";
            }
            // Reached only when the signature is null, so no login page opens and nothing is
            // stored.
            return signatureStr;
        }
        return joinPoint.proceed();
    }

    /**
     * The annotated method's own body never runs; only the stored call is replayed. It is
     * cleared before it runs, so it is replayed only once.
     */
    @Around("loginCallback()")
    public Object loginCallbackInterceptor(ProceedingJoinPoint joinPoint) throws Throwable {
        if (!UserManager.getInstance().hasUcUser()) {
            return "need login.";
        }
        ProceedingJoinPoint pending = loginJoinPoint;
        loginJoinPoint = null;
        return pending == null ? "loginJoinPoint is null." :
                pending.proceed();
    }

}
