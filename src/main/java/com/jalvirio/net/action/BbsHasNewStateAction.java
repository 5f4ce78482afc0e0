/*
 * Builds a POST request that asks whether there is an updated state. It takes no arguments, and
 * its map stays empty.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *  是否有更新状态
 */
public class BbsHasNewStateAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_HAS_NEW_STATE_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * This only forwards the same three fields to RequestParamsFactory, so repeated calls pass
     * identical inputs.
     */
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
