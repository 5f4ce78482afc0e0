/*
 * Sets up Umeng analytics and builds the user and app properties sent with each event. The lazily
 * created singleton's constructor runs init, which turns on SDK logging, initializes the SDK with
 * the application context, enables automatic page collection and registers global properties.
 * trackEvent and trackEventWithDetail build a per-event map from the same identity fields as the
 * global properties, plus event-specific keys, and pass it to MobclickAgent.onEvent.
 */
package com.galtedex.commonbusiness.manager;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Umeng SDK集成管理类
 */
public class StatisticManager {

    private final String defaultUrl = "https://stats.example/sa?project=default";

    private final String prodUrl = "https://stats.example/sa?project=prod_sc01";

    /**
     * Read from the application's label resource when the instance is constructed, so
     * MyApplication must already be created before the first getInstance call.
     */
    private final String appName = MyApplication.getInstance().getResources().getString(MyApplication.getInstance().getApplicationInfo().labelRes);
    private final String versionName = MyApplication.getInstance().getVersionName();

    /**
     * Runs registerUserProperties but logs any exception instead of letting it propagate to the
     * caller.
     */
    private void reportSafely() {
        try {
            registerUserProperties();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Each construction calls init again; getInstance goes through the holder so that only one
     * instance is built.
     */
    public StatisticManager() {
        init();
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, so the instance and the
     * SDK setup are created lazily, and class initialization runs only once even if several
     * threads call getInstance first at the same time.
     */
    private static class InstanceMaker {
        static StatisticManager instance = new StatisticManager();
    }

    public static StatisticManager getInstance() {
        return InstanceMaker.instance;
    }

    /**
     * 初始化中包含三方SDK
     */
    public void init() {
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(MyApplication.getInstance(), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        registerUserProperties();
    }

    /**
     * Identity fields are added only while a user is logged in, and companyName only when that
     * user has a company. clientType has no separator, so an app label of "Foo" gives
     * "AndroidFoo".
     */
    public void registerUserProperties() {
        Map<String, String> params = new HashMap<>();
        if (UserManager.getInstance().hasUcUser()) {
            //登录账号
            params.put("userName", UserManager.getInstance().getUserName());
            params.put("userId", String.valueOf(UserManager.getInstance().getUserId()));
            //账号所在公司
            if (UserManager.getInstance().hasCompany()) {
                params.put("companyName", UserManager.getInstance().getCompanyName());
            }
            //公司角色
            params.put("companyRole", UserManager.getInstance().getCompanyTypeName());
        }
        //客户端类型
        params.put("clientType","Android"+appName);
        //客户端版本
        params.put("clientVersion",versionName);
        //应用名称
        params.put("appName",appName);
        JSONObject eventJson = new JSONObject(params);
        MobclickAgent.registerPreProperties(MyApplication.getInstance(), eventJson);
    }

    /**
     * 友盟统计事件
     */
    public void trackEvent(String url, String eventName) {
        Map<String, String> params = buildEventParams(url, eventName);
        MobclickAgent.onEvent(MyApplication.getInstance(), eventName, params);
    }
    /**
     * 友盟统计事件(带事件详情)
     */
    @Deprecated
    public void trackEventWithDetail(String url, String eventName, String detail) {
        Map<String, String> params = buildEventParamsWithDetail(url, eventName, detail);
        MobclickAgent.onEvent(MyApplication.getInstance(), eventName, params);
    }

    /**
     * Starts with capacity 10 because there are at most ten keys: the four identity keys,
     * clientType, clientVersion, eventName, action, uri and appName. Every event is reported with
     * action "click", whatever the caller did.
     */
    private Map<String, String> buildEventParams(String uri, String eventName) {
        Map<String, String> params = new HashMap<>(10);
        if (UserManager.getInstance().hasUcUser()) {
            //登录账号
            params.put("userName", UserManager.getInstance().getUserName());
            params.put("userId", String.valueOf(UserManager.getInstance().getUserId()));
            //账号所在公司
            if (UserManager.getInstance().hasCompany()) {
                params.put("companyName", UserManager.getInstance().getCompanyName());
            }
            //公司角色
            params.put("companyRole", UserManager.getInstance().getCompanyTypeName());
        }
        //客户端类型
        params.put("clientType", "Android" + appName);
        //客户端版本
        params.put("clientVersion", versionName);
        //事件名称
        params.put("eventName", eventName);
        //操作行为：click-点击
        params.put("action", "click");
        // An empty or null uri leaves out the "uri" key rather than sending an empty value.
        if (!TextUtils.isEmpty(uri)) {
            params.put("uri", uri);
        }
        //应用名称
        params.put("appName", appName);
        return params;
    }

    /**
     * eventDetail is added after the shared keys, so it only appears on events sent through
     * trackEventWithDetail.
     */
    private Map<String, String> buildEventParamsWithDetail(String uri, String eventName, String detail) {
        Map<String, String> params = buildEventParams(uri, eventName);
        params.put("eventDetail", detail);
        return params;
    }
}
