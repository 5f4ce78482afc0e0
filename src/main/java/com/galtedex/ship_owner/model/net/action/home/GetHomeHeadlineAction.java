/*
 * Requests the home headline data as a POST to GET_HOME_HEADLINE. The action adds no fields, so
 * the factory receives an empty map.
 */
package com.galtedex.ship_owner.model.net.action.home;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetHomeHeadlineAction implements IBaseAction {
    /**
     * Initialised to an empty map rather than left null, so the factory gets a non-null parameter
     * map with no entries.
     */
    private Map<String, Object> params = new HashMap<>();

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_HOME_HEADLINE,
                HttpRequestParams.RequestType.POST, params, true);
    }
}
