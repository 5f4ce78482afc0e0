/*
 * Lets a method marked LoginRequired run only when UserManager reports a user, and otherwise opens
 * the "/user/login" route and returns "need login." in place of the method's result. When the
 * annotation's value is true, the blocked join point is kept in loginJoinPoint. A later
 * LoginCallback-annotated method, once a user exists, replays it before running itself. Because
 * the single shared instance holds just one saved join point, each newly blocked call replaces or
 * clears the previous one.
 */
package com.galtedex.commonbusiness.aspect;

import com.galtedex.commonbusiness.annotation.LoginRequired;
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

/**
 * 处理需要登录才能进行的方法
 */
@Aspect
public class LoginAspect {

    /**
     * aspectOf hands out this one instance, so every intercepted call reads and writes the same
     * loginJoinPoint.
     */
    private static final LoginAspect instance = new LoginAspect();

    public static LoginAspect aspectOf() {
        return instance;
    }

    // JoinPoint记录，保存登录前的方法
    private ProceedingJoinPoint loginJoinPoint;

    /**
     * 使用execution来做匹配
     * execution(<修饰符模式>? <返回类型模式>  <方法名模式>(<参数模式>)  <异常模式>?)
     */
    @Pointcut("execution(@com.galtedex.commonbusiness.annotation.LoginRequired * * (..))")
    public void loginFunction() {
    }

    @Pointcut("execution(@com.galtedex.commonbusiness.annotation.LoginCallback * * (..))")
    public void loginCallback() {
    }

    /**
     * 自动登录回调拦截器
     */
    @Around("loginCallback()")
    public Object loginCallbackInterceptor(ProceedingJoinPoint joinPoint) throws Throwable {
        // Without a user, neither the saved call nor this method runs, and the saved join point is
        // left for a later callback.
        if (!UserManager.getInstance().hasUcUser()) {
            return "need login.";
        }
        ProceedingJoinPoint savedJoinPoint = loginJoinPoint;
        // The field is cleared first, so the earlier blocked call is replayed only once.
        loginJoinPoint = null;
        if (savedJoinPoint != null) {
            savedJoinPoint.proceed();
        }
        // This callback's own method then runs as well.
        return joinPoint.proceed();
    }

    @Around("loginFunction()")
    public Object loginRequiredInterceptor(ProceedingJoinPoint joinPoint) throws Throwable {

        LogUtils.logInfo("开始处理登录注解");
        if (UserManager.getInstance().hasUcUser()) {
            return joinPoint.proceed();
        }

        // An execution pointcut gives a method signature, so this cast holds for both pointcuts
        // here.
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        if (signature == null) {
            return "signature is null.";
        }
        Method m = signature.getMethod();
        Annotation[] methodAnnotations = m.getDeclaredAnnotations();
        LoginRequired loginRequired = null;
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof LoginRequired) {
                loginRequired = (LoginRequired) annotation;
                break;
            }
        }
        // Only a true value keeps the call for replay; false clears any earlier saved call, so a
        // later callback then runs just its own method.
        if (loginRequired != null && loginRequired.value()) {
            loginJoinPoint = joinPoint;
        } else {
            loginJoinPoint = null;
        }
        // 到登录界面。
        RouterManager.getInstance().navigateTo("/user/login");
        LogUtils.logError(joinPoint.toShortString() + "this action need login");
        // The caller gets this string in place of the method's result, and the method body is
        // never run.
        return "need login.";
    }


}
