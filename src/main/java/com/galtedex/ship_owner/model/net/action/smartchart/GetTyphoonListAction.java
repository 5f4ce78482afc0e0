/*
 * Builds a POST request for the typhoon list of a year, sent to MAP_GET_WIND_LIST. The year
 * arrives as a String and is stored without parsing, and getParams forwards the map with POST and
 * true to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Get typhoon list action.
 */
public class GetTyphoonListAction implements IBaseAction {
    private String url = HttpUrlConstants.MAP_GET_WIND_LIST;

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Get typhoon list action.
     *
     * @param year the year
     */
    public GetTyphoonListAction(String year) {
        try {
            // No format check is made, so any text, empty or null included, is sent under year
            // exactly as it was passed.
            params.put("year", year);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
