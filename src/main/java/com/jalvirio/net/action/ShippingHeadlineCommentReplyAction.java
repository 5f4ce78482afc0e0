/*
 * Builds POST parameters for commenting on a shipping headline article or replying to a comment on
 * it; the constructor fills the map, and getParams passes it with the fixed URL to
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
 * @Description: 航运头条文章评论或回复评论
 *
 */
public class ShippingHeadlineCommentReplyAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.SHIPPING_HEADLINE_COMMENT_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * 评论/评论回复
     *
     * @param id      文章id
     * @param content     评论的内容
     * @param commentId   回复时的评论id
     */
    public ShippingHeadlineCommentReplyAction(long id, String content, long commentId) {
        try {
            // A zero id or commentId counts as absent and its key is skipped; the article id goes
            // under "id" here, so (9, "ok", 0) gives {id=9, content=ok}.
            if (id != 0) {
                params.put("id", id);
            }
            // Content is put whatever its value, so an empty or null comment still appears in the
            // map.
            params.put("content", content);
            if (commentId != 0) {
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
