/*
 * Builds the POST request that comments on a dynamic or replies to a comment. The constructor
 * decides which keys go into the map, and getParams passes that map with the comment URL to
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
 *  动态回复或者评论
 */

public class BbsCommentReplyAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_COMMENT_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param dynamicId 动态ID
     * @param content 评论内容
     * @param commentId 被回复评论ID,0表示直接评论，>0表示回复内容
     */
    public BbsCommentReplyAction(long dynamicId, String content, long commentId) {
        try {
            // A zero dynamicId counts as absent and its key is left out, so (0, "hi", 42) puts
            // only content and commentId.
            if (dynamicId != 0)
                params.put("dynamicId", dynamicId);
            params.put("content", content);
            // commentId 0 means a direct comment and omits the key; a value such as 42 adds
            // commentId=42 and makes the request a reply. Content is always put, even when it is
            // null.
            if (commentId != 0)
                params.put("commentId", commentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
