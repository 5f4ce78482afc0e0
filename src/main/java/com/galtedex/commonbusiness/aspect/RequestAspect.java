/*
 * Turns each NetRequest-annotated method into an HTTP request sent once the method's own body has
 * finished. The URL is the HostManager host for the annotation's module and mock flag followed by
 * the annotation's value. Query-annotated arguments fill a key-value map, while a single
 * QueryBean-annotated argument is sent whole as the body; mixing the two throws. The last argument
 * must be a SimpleHttpCallback, which HttpRequestProxy.request receives together with a
 * CommonAction built from the URL, request type and either the map or the body.
 */
package com.galtedex.commonbusiness.aspect;

import android.text.TextUtils;

import com.galtedex.commonbusiness.annotation.NetRequest;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.HttpRequestProxy;
import com.galtedex.commonbusiness.model.net.action.CommonAction;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.LogUtils;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * <p> 设置网络请求方法代理切面
 */
@Aspect
public class RequestAspect {

    private static final RequestAspect instance = new RequestAspect();

    /**
     * The single aspect that the hand-woven request methods call.
     */
    public static RequestAspect aspectOf() {
        return instance;
    }

    /**
     * 使用execution来做匹配
     * execution(<修饰符模式>? <返回类型模式>  <方法名模式>(<参数模式>)  <异常模式>?)
     */
    @Pointcut("execution(@com.galtedex.commonbusiness.annotation.NetRequest * * (..))")
    public void requestFunction() {
    }

    /**
     * After advice runs whether the method returns or throws, so the request is sent in both
     * cases.
     */
    @After("requestFunction()")
    public void requestInterceptor(JoinPoint joinPoint) {

        //获取网络请求接口配置信息
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        if (signature == null) {
            LogUtils.logDebug("signature is null.");
            return;
        }
        Method m = signature.getMethod();     // method
        Annotation[] annotations = m.getDeclaredAnnotations();
        NetRequest netRequestAnnotation = null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof NetRequest) {
                netRequestAnnotation = (NetRequest) annotation;
                break;
            }
        }
        // Without the annotation or with an empty value, no request is made.
        if (netRequestAnnotation == null || TextUtils.isEmpty(netRequestAnnotation.value())) {
            return;
        }

        // The parts are joined as they are, so host "H" and value "/list" give "H/list" with no
        // separator added.
        String apiUrl = HostManager.getInstance().getHost(netRequestAnnotation.module(), netRequestAnnotation.isMock()) + netRequestAnnotation.value();
        HashMap<String, Object> paramsList = new HashMap<>();
        // The request stays POST unless some Query argument is a File.
        HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType.POST;

        //开始解析参数
        Object[] methodParamsArray = joinPoint.getArgs();
        Annotation[][] parameterAnnotationsArray = m.getParameterAnnotations();
        if (parameterAnnotationsArray == null) {
            LogUtils.logVerbose("parameterAnnotationsArray is null.");
            return;
        }

        Object body = null;

        // Index i of getParameterAnnotations matches index i of getArgs, so each annotation is
        // paired with its own argument.
        for (int i = 0; i < parameterAnnotationsArray.length; i++) {
            for (Annotation a : parameterAnnotationsArray[i]) {

                if (a instanceof com.galtedex.commonbusiness.annotation.Query) {
                    // A Query that follows a QueryBean throws here, and a QueryBean that follows
                    // any Query throws below, so the order of the two does not matter.
                    if (body != null) {
                        throw new RuntimeException("Params cann't contain the two type annotation!");
                    }
                    com.galtedex.commonbusiness.annotation.Query q = (com.galtedex.commonbusiness.annotation.Query) a;
                    String key = q.value();
                    boolean excludeZero = q.excludeZero();
                    Object value = methodParamsArray[i];
                    //文件上传请求
                    if (value instanceof File) {
                        // One File argument switches the whole request to UPLOAD_POST, and the
                        // other Query values stay in the same map.
                        requestType = HttpRequestParams.RequestType.UPLOAD_POST;
                    }
                    //判断列表是否为空
                    if (value instanceof List && ((List) value).size() <= 0) {
                        value = null;
                    }

                    // With excludeZero, a boxed zero such as Integer 0 becomes null while Integer
                    // 5 is kept; types not checked here, such as Byte, are never cleared.
                    if (excludeZero) {
                        if (value instanceof Integer && (int) value == 0) {
                            value = null;
                        }
                        if (value instanceof Float && (float) value == 0.0) {
                            value = null;
                        }
                        if (value instanceof Double && (double) value == 0.0) {
                            value = null;
                        }
                        if (value instanceof Long && (long) value == 0.0) {
                            value = null;
                        }
                        if (value instanceof Short && (short) value == 0) {
                            value = null;
                        }
                    }

                    // The key is put even when the value is null, and a later parameter with the
                    // same key overwrites the earlier one.
                    paramsList.put(key, value);
                } else if (a instanceof com.galtedex.commonbusiness.annotation.QueryBean) {
                    if (!paramsList.isEmpty()) {
                        throw new RuntimeException("Params cann't contain the two type annotation(Query && QueryBean)!");
                    }
                    if (body != null) {
                        throw new RuntimeException("Not support Multiple QueryBean params!");
                    }
                    body = methodParamsArray[i];
                }

            }
        }

        // The method needs at least one argument; with none, the index is -1 and an
        // ArrayIndexOutOfBoundsException is thrown.
        Object callbackObj = methodParamsArray[methodParamsArray.length - 1];
        if (!(callbackObj instanceof SimpleHttpCallback)) {
            throw new RuntimeException("This request method's latest arg is not SimpleHttpCallback,method name is '" + m.getName() + "'");
        }
        SimpleHttpCallback callback = (SimpleHttpCallback) callbackObj;
        // A QueryBean argument that is null leaves body null, so the map, empty in that case, is
        // sent instead.
        if (body == null) {
            HttpRequestProxy.request(new CommonAction(
                    apiUrl,
                    requestType,
                    paramsList
            ), callback);
        } else {
            //bean
            HttpRequestProxy.request(new CommonAction(
                    apiUrl,
                    requestType,
                    body
            ), callback);
        }

    }
}
