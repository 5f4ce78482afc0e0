/*
 * Builds the POST request that likes or unlikes a target. The constructor stores the target ID,
 * the target type and the operation in the map, and getParams sends them with the praise URL
 * through RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *  点赞/取消点赞操作
 */


public class BbsPraiseStatusAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_PRAISE_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param targetId 被服务id
     * @param targetType 0：动态，1：评论，2：回复
     * @param operType 0：取消点赞，1：点赞
     */
    public BbsPraiseStatusAction(long targetId, int targetType, int operType) {
        try {
            // All three values are put unconditionally, because zero has a meaning here:
            // targetType 0 is a dynamic and operType 0 cancels a like. No range check is made, so
            // operType 5 would be sent unchanged.
            params.put("targetId", targetId);
            params.put("targetType", targetType);
            params.put("operType", operType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
