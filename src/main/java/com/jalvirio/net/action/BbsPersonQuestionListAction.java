/*
 * Builds the POST request for a user's question, favourite or submission list, paged by a single
 * lastId cursor. getParams passes the map with the list URL to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *  个人问答、收藏、投稿列表
 */

public class BbsPersonQuestionListAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_PERSON_QUESTION_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param userId 点击人员id，为空代表当前登陆人员
     * @param lastId 最后一次查询的问答、收藏、投稿的Id
     */
    public BbsPersonQuestionListAction(long userId, long lastId) {
        try {
            // userId 0 omits the key, which the parameter doc says stands for the logged-in user.
            if (userId != 0)
                params.put("userId", userId);

            // lastId 0 leaves out the cursor, so (0, 0) sends an empty map and (5, 77) sends
            // userId=5 and lastId=77.
            if (lastId != 0)
                params.put("lastId", lastId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
