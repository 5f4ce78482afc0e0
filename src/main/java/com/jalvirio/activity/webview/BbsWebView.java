/*
 * A ShipWebView that installs a BbsJsBridge under the name "SCAJSBridge" and holds the BbsListener
 * that the bridge forwards page events to. Calls in the other direction, sending a comment or
 * scrolling to the comments, are built as JavaScript strings against window.SCA.headLine and run
 * through loadJavascript. Long presses are consumed, so the web view's default long-press handling
 * never starts.
 */
package com.jalvirio.activity.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.Gson;
import com.galtedex.commonbusiness.widget.webview.JsBridge;
import com.galtedex.commonbusiness.widget.webview.ShipWebView;
import com.galtedex.commonlib.util.LogUtils;

import java.util.List;

public class BbsWebView extends ShipWebView {

    BbsListener bbsListener;


    /**
     * %s receives the comment's JSON inside single quotes, so the page function gets it as one
     * string argument.
     */
    private static final String JS_SEND_COMMENT = "window.SCA.headLine.acceptComments('%s');";

    private static final String JS_GO_TO_COMMENTS_POSITION =
            "window.SCA.headLine.positioningComments();";


    public BbsWebView(Context context) {
        // Passes a null AttributeSet to the parent's two-argument constructor.
        super(context, null);
    }


    public BbsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BbsWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void initExtra(Context context) {
        // Bridge functions call getBbsListener, so setBbsListener must be called before the page
        // invokes any of them.
        JsBridge jsBridge = new BbsJsBridge(this);
        bindJsBridge(jsBridge, "SCAJSBridge");
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }



    public BbsListener getBbsListener(){
        return bbsListener;
    }

    public void setBbsListener(BbsListener bbsListener) {
        this.bbsListener = bbsListener;
    }

    /**
     * 发送评论
     *
     * @param commentBean
     */
    public void sendComment(Object commentBean) {
        LogUtils.logInfo("sendComment(), commentBean = " + commentBean);
        // Backslashes are doubled because the JSON goes inside a JavaScript string literal: Gson's
        // escape \n (backslash, n) becomes \\n, which the script parser reads back as backslash
        // and n, so the page still receives the original JSON escape.
        String json = new Gson().toJson(commentBean).replace("\\", "\\\\");
        String js = String.format(JS_SEND_COMMENT, json);
        // The "javascript:" prefix is added here, so the constants hold only the script body.
        loadJavascript("javascript:" + js);
    }

    /**
     * 滚动到评论的位置
     */
    public void gotoCommentsPosition() {
        LogUtils.logInfo("gotoCommentsPosition()");
        loadJavascript("javascript:" + JS_GO_TO_COMMENTS_POSITION);
    }



    /**
     * Callbacks that BbsJsBridge invokes for events reported by the page.
     */
    public interface BbsListener {
        void onUserClick(long userId);

        void onLikeClick(long targetId, int targetType, boolean operateType, String handler);

        void onCommentClick(long targetId, long targetSecondId, String targetCommentName);

        void onImageClick(List<String> urls, int index, String[] position, String[] position_y);

        void onReceivedNewsInfo(long userId, long newsId, int newsType, int commentCount, String title, boolean myself);
    }
}
