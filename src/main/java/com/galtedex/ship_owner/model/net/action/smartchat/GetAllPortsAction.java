/*
 * Describes a POST request to the all-ports endpoint that takes no caller input. getParams hands
 * the URL constant, the method, the params field and a true flag to RequestParamsFactory, which
 * builds the HttpRequestParams. Nothing in this class assigns params.
 */
package com.galtedex.ship_owner.model.net.action.smartchat;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.Map;

/**
 * 获取所有港口
 */

public class GetAllPortsAction implements IBaseAction {

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    private Map<String,Object> params;

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_ALL_PORTS, type, params, true);
    }
}
