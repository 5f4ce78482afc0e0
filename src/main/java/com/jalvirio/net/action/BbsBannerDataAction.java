/*
 * Requests banner data with a POST whose parameter map is never filled, so each getParams call
 * passes the fixed banner URL, POST and an empty map to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class BbsBannerDataAction implements IBaseAction {

    private Map<String, Object> params = new HashMap<>();

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(BbsHttpUrlConstants.BBS_GET_BANNER_URL, HttpRequestParams.RequestType.POST, params, true);
    }
}
