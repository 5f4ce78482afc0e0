/*
 * Builds the POST request that deletes one interaction message by ID, passing a one-entry map to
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
 *  删除互动消息
 */
public class DelInteractionMsgAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public DelInteractionMsgAction(long id) {
        try {
            // The ID is always put, with no zero check, so 0 goes out as id=0. If put throws, the
            // trace is printed and the action is still created.
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(BbsHttpUrlConstants.DEL_INTERACTION_MSG_URL, type, params, true);
    }
}
