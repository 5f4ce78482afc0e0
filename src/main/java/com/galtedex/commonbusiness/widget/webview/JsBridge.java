/*
 * Exposes native operations to page script running in a ShipWebView. There are two ways in: public
 * methods marked @JavascriptInterface that the page calls directly (share fields, description,
 * messages, image preview), and invoke, which finds a private handler by name, parses its JSON
 * arguments and passes along the page's "success" callback name. Handlers answer through
 * sendMsgToJs, which posts a window.SCA.onFinish call back into the same WebView on the UI thread.
 * Work that touches the UI goes through ThreadManager's UI thread because bridge calls arrive on a
 * WebView background thread. Every path shares the single mWebView given to the constructor.
 */
package com.galtedex.commonbusiness.widget.webview;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.LogUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import me.iwf.photopicker.PhotoPreview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5调用本地操作
 */

public class JsBridge {
    
    /**
     * Must keep runtime retention because invoke reads it with getAnnotation; without it, every
     * reflected call would be refused as unannotated.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    protected @interface JsBridgeFunction {
    
    }

    /**
     * The target of all forwarding and all script replies, set once in the constructor; the share
     * setters do nothing when it is null.
     */
    private ShipWebView mWebView;

    /**
     * Protected, so only subclasses or same-package code create it; because invoke also searches
     * the direct superclass, a subclass can add its own handlers next to these.
     */
    protected JsBridge(ShipWebView webView) {
        mWebView = webView;
    }

    /**
     * 设置分享标题
     */
    @JavascriptInterface
    public void setShareTitle(String title) {
        LogUtils.logInfo("setShareTitle(), title = " + title);
        if (mWebView != null) {
            mWebView.setShareTitle(title);
        }
    }

    /**
     * 设置分享图像的URL
     */
    @JavascriptInterface
    public void setShareImageUrl(String imageUrl) {
        LogUtils.logInfo("setShareImageUrl(), url = " + imageUrl);
        if (mWebView != null) {
            mWebView.setShareImageUrl(imageUrl);
        }
    }

    /**
     * 设置分享的副标题
     */
    @JavascriptInterface
    public void setShareDesc(String desc) {
        LogUtils.logInfo("setShareDesc(), desc = " + desc);
        if (mWebView != null) {
            mWebView.setShareDesc(desc);
        }
    }

    /**
     * 设置当前页面的分享网页
     */
    @JavascriptInterface
    public void setShareUrl(String url) {
        LogUtils.logInfo("setShareUrl(), url = " + url);
        if (mWebView != null) {
            mWebView.setShareUrl(url);
        }
    }

    /**
     * 设置页面描述
     */
    @JavascriptInterface
    public void setDesc(String desc) {
        LogUtils.logInfo("setDesc(), desc = " + desc);
        if (mWebView != null) {
            mWebView.setHtmlDesc(desc);
        }
    }

    /**
     * H5发送消息给Android
     */
    @JavascriptInterface
    public void getMessage(String msg) {
        if (mWebView != null) {
            mWebView.setMessageFromH5(msg);
        }
    }

    /**
     * 通过getSsoUserId方法调用
     */
    @JsBridgeFunction
    private void getSsoUserId(JSONObject params, final String success) {
        LogUtils.logInfo("getUserId(), params = " + params + ", callback = " + success);
        // Drops the callback name so params holds only handler arguments; the name already arrives
        // separately as success, and the object is the copy that invoke parsed.
        params.remove("success");
        if (UserManager.getInstance().hasUcUser()) {
            // Appending "" turns the id into a String; without a user the reply is an empty
            // string, so the page callback still fires.
            sendMsgToJs(UserManager.getInstance().getUserEntity().getUcUser().getId() + "", success);
        } else {
            sendMsgToJs("", success);
        }
    }

    /**
     * 通过getEWSAppCode方法调用
     */
    @JsBridgeFunction
    private void getEWSAppCode(JSONObject params, final String success) {
        LogUtils.logInfo("getEWSAppCode(), params = " + params + ", callback = " + success);
        params.remove("success");
        // Always replies with an empty string, whatever the params.
        sendMsgToJs("", success);
    }

    /**
     * 通过getAppCode方法调用
     */
    @JsBridgeFunction
    private void getAppCode(JSONObject params, final String success) {
        LogUtils.logInfo("getAppCode(), params = " + params + ", callback = " + success);
        params.remove("success");
        sendMsgToJs("YOUR_APP_CODE", success);
    }

    /**
     * 通过getUserId方法调用
     */
    @JsBridgeFunction
    private void getUserId(JSONObject params, final String success) {
        LogUtils.logInfo("getUserId(), params = " + params + ", callback = " + success);
        params.remove("success");
        if (UserManager.getInstance().hasUcUser()) {
            // Takes the id from UserManager.getUserId rather than from the UC user entity as
            // getSsoUserId does.
            sendMsgToJs(UserManager.getInstance().getUserId() + "", success);
        } else {
            sendMsgToJs("", success);
        }
    }

    /**
     * 通过getUserToken方法调用
     */
    @JsBridgeFunction
    private void getUserToken(JSONObject params, final String success) {
        LogUtils.logInfo("getUserToken(), params = " + params + ", callback = " + success);
        params.remove("success");
        if (UserManager.getInstance().hasUcUser()) {
            sendMsgToJs(UserManager.getInstance().getToken(), success);
        } else {
            sendMsgToJs("", success);
        }
    }

    /**
     * 埋点
     * 通过track方法调用，参数为eventName和extra
     */
    @JsBridgeFunction
    private void track(JSONObject params, String success) {
        LogUtils.logInfo("track(), params = " + params + ", callback = " + success);
        params.remove("success");
        // optString gives "" for a missing key, so webTrack receives empty strings, never null.
        final String eventName = params.optString("eventName");
        final String extra = params.optString("extra");
        // Only records the event; no reply is sent, so the success callback is never called.
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.getOperatingProxy().webTrack(eventName, extra);
            }
        });
    }

    /**
     * 通过openPage方法调用
     */
    @JsBridgeFunction
    private void openPage(JSONObject params, String success) {
        LogUtils.logInfo("openPage(), params = " + params + ", callback = " + success);
        String pageTag = params.optString("pageTag");
        params.remove("pageTag");
        params.remove("success");
        // The proxy is called on the calling thread, and its boolean result picks the reply text
        // "成功" or "失败".
        if (mWebView.getOperatingProxy().openPage(pageTag)) {
            sendMsgToJs("成功", success);
        } else {
            sendMsgToJs("失败", success);
        }
    }

    /**
     * H5调用本地关闭页面 通过closePage调用
     */
    @JsBridgeFunction
    private void closePage(JSONObject params, String success) {
        LogUtils.logInfo("closePage(), params = " + params + ", callback = " + success);
        // Unlike the other handlers, this leaves "success" in params; the reply again depends on
        // the proxy's boolean.
        if (mWebView.getOperatingProxy().closePage()) {
            sendMsgToJs("成功", success);
        } else {
            sendMsgToJs("失败", success);
        }
    }

    /**
     * H5 图片的预览 通过previewImages调用
     */
    @JavascriptInterface
    public void previewImages(String currentImageUrl, String[] imageUrls) {
        LogUtils.logInfo("currentImageUrl = " + currentImageUrl + ", imageUrls = " + imageUrls);
        // Nothing can be shown without a current URL or a list, so it returns without any reply.
        if (TextUtils.isEmpty(currentImageUrl) || imageUrls == null) {
            return;
        }
        ArrayList<String> mediaPathList = new ArrayList<>();
        int selectIndex = 0;
        // Copies every URL in order; selectIndex ends as the last match and stays 0 if none
        // matches, e.g. urls [a, b, a] with current a gives index 2.
        for (int i = 0; i < imageUrls.length; i++) {
            String path = imageUrls[i];
            if (currentImageUrl.equals(path)) {
                selectIndex = i;
            }
            mediaPathList.add(path);
        }
        //判断Context是否为Activity
        if (mWebView.getContext() instanceof Activity) {
            PhotoPreview.builder()
                    .setShowDeleteButton(false)
                    .setPhotos(mediaPathList)
                    .setCurrentItem(selectIndex)
                    .start((Activity) mWebView.getContext());
        }
    }

    /**通过setNativeTitleStatus方法设置标题栏显隐*/
    @JsBridgeFunction
    private void setNativeTitleStatus(JSONObject params, final String success) {
        LogUtils.logInfo("setNativeTitleStatus(), params = " + params + ", callback = " + success);
        params.remove("success");
        // optBoolean is false for a missing key, so omitting "display" passes false to
        // setTitleStatus.
        final boolean display = params.optBoolean("display");
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.getOperatingProxy().setTitleStatus(display);
            }
        });
    }

    /**H5按钮点击通知Native*/
    @JsBridgeFunction
    private void onButtonClick(JSONObject params, final String success) {
        // No logging and no reply; only the button id is forwarded on the UI thread.
        final String buttonId = params.optString("buttonId");
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.getOperatingProxy().onH5ButtonClick(buttonId);
            }
        });
    }

    /**
     * 前端调用入口，按方法名反射调用带JsBridgeFunction注解的方法，params中的success为js回调函数名称
     */
    @JavascriptInterface
    public void invoke(String method, String params, String failed) {
        LogUtils.logInfo("invoke, functionName = " + method + ", params = " + params + ", failCallback = " + failed);
        try {
            Method m;
            try {
                // getDeclaredMethod finds private methods, but only those declared on that exact
                // class with the signature (JSONObject, String); if the superclass lacks it too,
                // the outer catch answers "NoSuchMethodException".
                m = this.getClass().getDeclaredMethod(method, JSONObject.class, String.class);
            } catch (NoSuchMethodException e) {
                //子类找不到，去找父类
                m = this.getClass().getSuperclass().getDeclaredMethod(method, JSONObject.class, String.class);
            }
            if (m == null) {
                sendMsgToJs("not have this method,methodName = " + method, failed);
                return;
            }
            // The annotation limits which private (JSONObject, String) methods the page can reach
            // by name.
            JsBridgeFunction bridgeFunction = m.getAnnotation(JsBridgeFunction.class);
            if (bridgeFunction == null) {
                sendMsgToJs("this method is not have JsBridge annotation,methodName = " + method, failed);
                return;
            }

            JSONObject jsonObject;
            String successFuntion = "";
            // The page passes the literal "undefined" when it sends no arguments; that case gets
            // empty params and an empty callback name.
            if (params == null || "undefined".equals(params)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(params);
                // A missing "success" key gives "", so the handler receives an empty callback
                // name.
                String success = jsonObject.optString("success");
                if (success != null) {
                    successFuntion = success;
                }
            }
            // Needed because the handlers are private; without it invoke throws
            // IllegalAccessException.
            m.setAccessible(true);
            m.invoke(this, jsonObject, successFuntion);
        } catch (NoSuchMethodException e) {
            // Each failure tells the page only the exception class name, through the failed
            // callback; an exception thrown inside a handler arrives wrapped as
            // InvocationTargetException.
            sendMsgToJs("NoSuchMethodException", failed);
        } catch (IllegalAccessException e) {
            sendMsgToJs("IllegalAccessException", failed);
        } catch (InvocationTargetException e) {
            sendMsgToJs("InvocationTargetException", failed);
        } catch (JSONException e) {
            sendMsgToJs("JSONException", failed);
        }
    }

    /**
     * Posts to the UI thread because loading script into a WebView must happen there, while
     * callers often run on the bridge thread.
     */
    protected void sendMsgToJs(final String params, final String callback) {
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.logInfo("sendMsgToJs（）， params = " + params + "， callback = " + callback);
                // The value is quoted and the callback is inserted bare as a script expression;
                // e.g. params "42" and callback "cb" give window.SCA.onFinish("42",cb).
                String script = String.format("window.SCA.onFinish(\"%s\",%s)", params, callback);
                mWebView.loadJavascript("javascript:" + script);
            }
        });
    }

    /**
     * Copies each top-level key into the Bundle as a string via optString, e.g. {"n":1} becomes
     * "n" to "1"; null or empty JSON yields an empty Bundle.
     */
    private Bundle transformJSONToBundle(JSONObject json) {
        Bundle bundle = new Bundle();
        if (json == null || json.length() == 0) {
            return bundle;
        }
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            String key = it.next();
            bundle.putString(key, json.optString(key));
        }
        return bundle;
    }
}
