/*
 * Receives calls from page JavaScript through the JsBridge base class and forwards each one to the
 * BbsListener held by the BbsWebView. Each annotated method reads its arguments from the JSON
 * object with opt getters, which give 0, false or an empty string for missing keys, and then calls
 * the matching listener method. The handler string reaches the listener only for likes. Only
 * onReceivedNewsInfo moves its work to the UI thread; the other methods call the listener on the
 * thread the bridge invokes them on.
 */
package com.jalvirio.activity.webview;

import com.galtedex.commonbusiness.widget.webview.JsBridge;
import com.galtedex.commonbusiness.widget.webview.ShipWebView;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BbsJsBridge extends JsBridge {

    private BbsWebView mWebView;

    BbsJsBridge(ShipWebView webView) {
        super(webView);
        // The cast requires the bridge to be built with a BbsWebView; BbsWebView.initExtra passes
        // itself.
        mWebView = (BbsWebView) webView;
    }

    /**
     * 点击用户
     *
     * @param params  参数
     * @param handler 处理器
     */
    @JsBridgeFunction
    private void onUserClick(JSONObject params, String handler) {
        long userId = params.optLong("userId");
        mWebView.getBbsListener().onUserClick(userId);
    }


    /**
     * 点击点赞
     *
     * @param params  参数
     * @param handler 处理器
     */
    @JsBridgeFunction
    private void onLikeClick(JSONObject params, String handler) {
        long targetId = params.optLong("targetId");
        int targetType = params.optInt("targetType");
        boolean operateType = params.optBoolean("operateType");
        // handler is forwarded so the listener can answer the page under the same callback name.
        mWebView.getBbsListener().onLikeClick(targetId, targetType, operateType, handler);
    }

    /**
     * 点击评论
     *
     * @param params  参数
     * @param handler 处理器
     */
    @JsBridgeFunction
    private void onCommentClick(JSONObject params, String handler) {
        // The page's dynamicId and commentId become the listener's targetId and targetSecondId,
        // and commentName becomes targetCommentName.
        long targetId = params.optLong("dynamicId");
        long targetSecondId = params.optLong("commentId");
        String targetCommentName = params.optString("commentName");
        mWebView.getBbsListener().onCommentClick(targetId, targetSecondId, targetCommentName);
    }

    /**
     * 点击图片
     *
     * @param params  参数
     * @param handler 处理器
     */
    @JsBridgeFunction
    private void onImageClick(JSONObject params, String handler) {
        LogUtils.logInfo("onImageClick(), params = " + params + ", callback = " + handler);
        // The JSON array is copied element by element into a plain list; optString gives the
        // string form of each entry.
        List<String> imageUrls = new ArrayList<>();
        JSONArray jsonUrls = params.optJSONArray("imageUrls");
        for (int i = 0; i < jsonUrls.length(); i++) {
            imageUrls.add(jsonUrls.optString(i));
        }
        int index = params.optInt("index");
        // No position arrays come from the page, so both are passed as null.
        mWebView.getBbsListener().onImageClick(imageUrls, index, null, null);
    }

    /**
     * 收到新闻的信息
     *
     * @param params  参数
     * @param handler 处理器
     */
    @JsBridgeFunction
    private void onReceivedNewsInfo(JSONObject params, String handler) {
        final long userId = params.optLong("userId");
        final long newsId = params.optLong("newsId");
        final int newsType = params.optInt("newsType");
        final int commentCount = params.optInt("commentCount");
        final String title = params.optString("title");
        final String pageTitle = params.optString("pageTitle");
        final boolean myself = params.optBoolean("myself");
        // The values are read into final locals first, so the Runnable posted to the UI thread
        // captures plain values and not the JSON object.
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.getBbsListener().onReceivedNewsInfo(userId, newsId, newsType, commentCount, pageTitle, myself);
            }
        });
    }
}
