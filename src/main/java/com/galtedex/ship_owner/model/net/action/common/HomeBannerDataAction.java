/*
 * Builds a POST request for the home banner data with an empty parameter map; POST is chosen
 * inline in getParams rather than held in a field.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class HomeBannerDataAction implements IBaseAction {


    /**
     * Nothing ever adds to this map, so the request always carries no parameters.
     */
    private Map<String, Object> params = new HashMap<>();

    public HomeBannerDataAction() {
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.HOME_GET_BANNER, HttpRequestParams.RequestType.POST, params, true);
    }
}
