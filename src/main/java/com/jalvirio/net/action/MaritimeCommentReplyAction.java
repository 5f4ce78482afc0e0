/*
 * Builds the POST request that comments on a picture or replies to one of its comments. The
 * constructor chooses which keys to put, and getParams passes the map with the comment URL to
 * RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *  评论或回复
 */

public class MaritimeCommentReplyAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.MARITIME_COMMENT_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param id 图片ID
     * @param content 评论内容
     * @param commentId 0 评论图片，>0 回复评论
     */
    public MaritimeCommentReplyAction(long id, String content, long commentId) {
        try {
            // A zero id is treated as absent and omitted, so (0, "ok", 15) sends only content and
            // commentId.
            if (id != 0)
                params.put("id", id);
            params.put("content", content);
            // commentId 0 means commenting on the picture and leaves the key out; a value such as
            // 15 adds commentId=15 and makes it a reply. Content is always put, even when it is
            // null.
            if(commentId != 0) {
                params.put("commentId", commentId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
