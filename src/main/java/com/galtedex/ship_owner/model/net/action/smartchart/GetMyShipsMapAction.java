/*
 * Builds a POST request for FIND_MY_SHIP_LIST_URL with no request fields. The constructor is
 * empty, so getParams always passes the same empty map together with POST and true to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Get my ships map action.
 */
public class GetMyShipsMapAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * Never written to, so the factory receives an empty map rather than null.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Get my ships map action.
     */
    public GetMyShipsMapAction() {

    }

    @Override
    public HttpRequestParams getParams() {

        return RequestParamsFactory.createParams(HttpUrlConstants.FIND_MY_SHIP_LIST_URL,
                type, params, true);
    }
}
