/*
 * Builds the POST parameters for commenting on a question or replying to one of its comments. The
 * constructor fills the map once, and getParams passes that map with the fixed URL to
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
 * @Description: 问答评论或回复评论
 */
public class QuestionCommentReplyAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.QUESTION_COMMENT_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * 评论/评论回复
     *
     * @param id          问答Id
     * @param content     评论的内容
     * @param commentId   回复时的评论id
     */
    public QuestionCommentReplyAction(long id, String content, long commentId) {
        try {
            // Zero means the id was not given, so its key is left out; for example (15, "hi", 0)
            // yields {interlocutionId=15, content=hi}, and passing commentId 7 instead adds
            // commentId=7 for a reply.
            if (id != 0) {
                params.put("interlocutionId", id);
            }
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
