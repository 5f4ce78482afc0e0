/*
 * Checks a permission before a method marked UserPermission may run. When UserManager reports no
 * user, or the annotation has no value, the method simply runs. Otherwise UserPermissionManager
 * checks the value. If the permission is missing, a toast is shown and the string "处理完成" is
 * returned in place of the method's result.
 */
package com.galtedex.commonbusiness.aspect;

import android.text.TextUtils;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.annotation.UserPermission;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.manager.UserPermissionManager;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 处理用户权限
 */
@Aspect
public class UserPermissionAspect {

    /**
     * aspectOf returns this one shared instance; it keeps no state between calls.
     */
    private static final UserPermissionAspect instance = new UserPermissionAspect();

    public static UserPermissionAspect aspectOf() {
        return instance;
    }

    @Pointcut("execution(@com.galtedex.commonbusiness.annotation.UserPermission * * (..))")
    public void function() {
    }

    @Around("function()")
    public Object loginRequiredInterceptor(ProceedingJoinPoint joinPoint) throws Throwable {

        LogUtils.logInfo("开始处理用户权限注解");
        //用户没登陆,则不进行权限校验
        if (!UserManager.getInstance().hasUcUser()) {
            LogUtils.logInfo("用户没有登录，不做权限校验");
            return joinPoint.proceed();
        }

        //用户已经登陆
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        if (signature == null) {
            return "signature is null.";
        }
        Method m = signature.getMethod();
        Annotation[] methodAnnotations = m.getDeclaredAnnotations();
        UserPermission UserPermission = null;
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof UserPermission) {
                UserPermission = (UserPermission) annotation;
                break;
            }
        }

        //注解为空
        if ((UserPermission == null || TextUtils.isEmpty(UserPermission.value()))) {
            LogUtils.logInfo("用户权限配置异常");
            //需要不中断流程输出异常
            return joinPoint.proceed();
        }

        // A denied call never reaches the method body, and the caller gets the string below
        // instead of its real return value.
        if (!UserPermissionManager.getInstance().hasPermission(UserPermission.value())) {
            LogUtils.logInfo("用户没有权限");
            //弹窗提示用户没有该权限
            ToastUtils.showToast(MyApplication.getContext(), "暂无该权限，请联系企业管理员开通");
            return "处理完成";
        }

        return joinPoint.proceed();

    }


}
