/*
 * Builds a POST request for the full port list with no fields, passing the GET_ALL_PORTS URL
 * straight to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.Map;

/**
 * The type Get all ports action.
 */
public class GetAllPortsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * Never assigned, and no constructor fills it, so getParams passes null rather than an empty
     * map to the factory.
     */
    private Map<String, Object> params;

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_ALL_PORTS, type, params, true);
    }
}
