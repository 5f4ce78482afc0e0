/*
 * Builds the POST request for a user's comment list, where both the user and the paging cursor are
 * optional; getParams passes the resulting map to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *  个人评论列表
 */

public class BbsPersonCommentListAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_PERSON_COMMENT_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param userId 点击人员id，为空代表当前登陆人员
     * @param lastCommentId 最后一次查询的评论ID
     */
    public BbsPersonCommentListAction(long userId, long lastCommentId) {
        try {
            // userId 0 leaves the key out, which the parameter doc says selects the logged-in
            // user; any nonzero ID is sent as it is.
            if (userId != 0)
                params.put("userId", userId);

            // A zero lastCommentId sends no cursor, so (0, 0) produces an empty map and (12, 300)
            // puts both keys.
            if (lastCommentId != 0)
                params.put("lastCommentId", lastCommentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
