/*
 * Fetches one fuel order's details. The order id is stored under "id", the same key the cancel
 * action uses, and getParams sends it as a POST to FUEL_GET_ORDER_DETAIL.
 */
package com.galtedex.ship_owner.model.net.action.fuel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class FuelOrderDetailAction implements IBaseAction {
    private Map<String, Object> params = new HashMap<>();

    public FuelOrderDetailAction(String id) {
        params.put("id", id);
    }

    @Override
    public HttpRequestParams getParams() {
        // Every call passes the same map instance, so the request reflects whatever the map holds
        // at that moment.
        return RequestParamsFactory.createParams(HttpUrlConstants.FUEL_GET_ORDER_DETAIL,
                HttpRequestParams.RequestType.POST, params, true);
    }
}
