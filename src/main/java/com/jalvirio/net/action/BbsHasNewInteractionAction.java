/*
 * Builds a POST request that asks whether there is new interaction. Nothing ever adds to the map,
 * so getParams always passes an empty map with the URL to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *  是否有新的互动
 */
public class BbsHasNewInteractionAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_HAS_NEW_INTERACTION_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
