/*
 * Builds the POST request that clears interaction messages; it takes no arguments, so its map
 * stays empty.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *  清空互动消息
 */
public class ClearInteractionMsgAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    @Override
    public HttpRequestParams getParams() {
        // The URL comes straight from the constant here, not from a field, so the only stored
        // state is the method and the empty map.
        return RequestParamsFactory.createParams(BbsHttpUrlConstants.CLEAR_INTERACTION_MSG_URL, type, params, true);
    }
}
