/*
 * Wraps one order id as a POST request for that order's details, passing a single-entry map with
 * the order-details endpoint to the shared request factory.
 */
package com.galtedex.ship_owner.model.net.action.order;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetOrderDetailsAction implements IBaseAction {
    private Map<String,Object> params;

    public GetOrderDetailsAction(String orderId){
        params = new HashMap<>();
        try {
            // Stored under the key "orderId", the same key CancelOrderAction uses for its order.
            params.put("orderId",orderId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_ORDER_DETAILS, HttpRequestParams.RequestType.POST, params,true);
    }
}
