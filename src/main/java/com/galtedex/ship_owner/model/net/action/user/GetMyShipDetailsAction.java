/*
 * Builds a POST request for the GET_SHIP_DETAIL address carrying one ship id, which the
 * constructor stores and getParams passes on to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetMyShipDetailsAction implements IBaseAction{

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    private final String SHIP_ID="shipId";
    //请求参数
    private Map<String, Object> params = new HashMap<>();

    /**
     * The id stays a String under shipId. A null id is kept as a null value in the map.
     */
    public GetMyShipDetailsAction(String shipId) {

        try {
            params.put(SHIP_ID, shipId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_SHIP_DETAIL, type, params, true);
    }
}
