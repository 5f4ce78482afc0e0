/*
 * Describes a POST request to the GET_USER_BBS_INFO endpoint that carries no parameters. No
 * constructor is declared, so the default one leaves the map empty, and getParams passes only the
 * URL constant, method and empty map.
 */
package com.jalvirio.net.action.user;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetBbsUserInfoAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(BbsHttpUrlConstants.GET_USER_BBS_INFO, type, params, true);
    }
}
