/*
 * Builds a POST request that cancels a fuel order. The constructor stores the order id under the
 * key "id", and getParams passes that map to the factory with the FUEL_CANCEL_ORDER address.
 */
package com.galtedex.ship_owner.model.net.action.fuel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class FuelCancelFuelOrderAction implements IBaseAction {
    private Map<String, Object> params = new HashMap<>();

    public FuelCancelFuelOrderAction(String id) {
        // A null id is kept as a null entry in the map.
        params.put("id", id);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FUEL_CANCEL_ORDER,
                HttpRequestParams.RequestType.POST, params, true);
    }
}
