/*
 * Requests the fuel list for one region. The region value is stored under "regionValue" and sent
 * as a POST to FUEL_LIST_FOR_REGION through the shared factory.
 */
package com.galtedex.ship_owner.model.net.action.fuel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class FuelListForRegionAction implements IBaseAction {
    private Map<String, Object> params = new HashMap<>();

    public FuelListForRegionAction(String regionValue) {
        // The key matches the one FuelAddOrderAction uses for an order's region.
        params.put("regionValue", regionValue);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FUEL_LIST_FOR_REGION,
                HttpRequestParams.RequestType.POST, params, true);
    }
}
