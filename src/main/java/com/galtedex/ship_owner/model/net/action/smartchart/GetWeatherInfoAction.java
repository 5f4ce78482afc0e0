/*
 * Builds a POST request to the MAP_GET_WEATHER_INFO URL held in a field, with no request fields.
 * The empty constructor leaves the map empty, and getParams forwards it with POST and true to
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
 * The type Get weather info action.
 */
public class GetWeatherInfoAction implements IBaseAction {

    private String url = HttpUrlConstants.MAP_GET_WEATHER_INFO;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * Empty for the object's whole life, so every getParams call passes the same empty map rather
     * than null.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Get weather info action.
     */
    public GetWeatherInfoAction() {

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
