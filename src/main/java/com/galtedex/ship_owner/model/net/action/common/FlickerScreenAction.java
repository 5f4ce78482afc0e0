/*
 * Builds a POST request for the flicker screen URL from the caller's screen size. The constructor
 * fills the map, and getParams hands it to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class FlickerScreenAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public FlickerScreenAction(String screenSize) {
        // mobileTerminal is fixed at 2 for every instance; only displaySize comes from the
        // argument.
        params.put("mobileTerminal", 2);
        params.put("displaySize", screenSize);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FLICKER_SCREEN, type, params, true);
    }
}
