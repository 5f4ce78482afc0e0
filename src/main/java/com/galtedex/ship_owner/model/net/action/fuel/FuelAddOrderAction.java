/*
 * Collects the fields of a new fuel order into a key-value map in the constructor. Whenever
 * getParams is called, it hands that map to RequestParamsFactory as a POST to the FUEL_ADD_ORDER
 * address.
 */
package com.galtedex.ship_owner.model.net.action.fuel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FuelAddOrderAction implements IBaseAction {
    private Map<String, Object> params = new HashMap<>();

    public FuelAddOrderAction(String shipId, String shipName,
                              String regionValue, String refuelTime, String userName,
                              String userPhone, List<String> fuelItems, List<String> totalItems) {
        params.put("shipId", shipId);
        params.put("shipName", shipName);
        params.put("regionValue", regionValue);
        params.put("refuelTime", refuelTime);
        params.put("userName", userName);
        params.put("userPhone", userPhone);
        // The two lists are stored as given, so the map holds the caller's list objects rather
        // than copies. A null argument becomes a null entry under its key.
        params.put("fuelItems", fuelItems);
        params.put("totalItems", totalItems);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FUEL_ADD_ORDER
                , HttpRequestParams.RequestType.POST, params, true);
    }
}
