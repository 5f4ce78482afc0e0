/*
 * Builds the POST request for the interaction message list, paged by an optional last-message
 * cursor that getParams passes to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *  互动消息列表
 */
public class InteractionMsgListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param lastMsgId 最后一次消息ID
     */
    public InteractionMsgListAction(long lastMsgId) {
        // The zero check wraps the put, so lastMsgId 0 leaves the map empty, while 88 sends
        // lastMsgId=88.
        if (lastMsgId != 0) {
            try {
                params.put("lastMsgId", lastMsgId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(BbsHttpUrlConstants.BBS_INTERACTION_MSG_URL, type, params, true);
    }
}
