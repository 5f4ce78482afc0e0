/*
 * Describes a POST request for one ship's details. The constructor puts the ship id into the map,
 * and getParams hands the endpoint, method, map and a true flag to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchat;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取船舶详情
 */

public class GetShipDetailAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetShipDetailAction(long shipId) {

        try {
            // The long is autoboxed to a Long, so the map holds a Long under shipId.
            params.put("shipId", shipId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_SHIP_DETAIL, type, params, true);
    }
}
