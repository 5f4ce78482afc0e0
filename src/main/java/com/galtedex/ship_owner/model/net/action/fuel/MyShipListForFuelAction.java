/*
 * Requests the ship list at FUEL_MY_SHIP_LIST as a POST, carrying no fields of its own.
 */
package com.galtedex.ship_owner.model.net.action.fuel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.Map;

public class MyShipListForFuelAction implements IBaseAction {
    /**
     * Nothing assigns this field, so it is null when handed to the factory. GetHomeHeadlineAction
     * sends an empty HashMap instead.
     */
    private Map<String, Object> params;

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FUEL_MY_SHIP_LIST,
                HttpRequestParams.RequestType.POST, params, true);
    }
}
