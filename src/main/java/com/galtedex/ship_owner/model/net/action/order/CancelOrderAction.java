/*
 * Wraps an order cancellation as a POST request to the cancel-order endpoint: the constructor puts
 * the order id, handler type, reason and cancel type in a map, and getParams passes it to the
 * shared request factory.
 */
package com.galtedex.ship_owner.model.net.action.order;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class CancelOrderAction implements IBaseAction {
    private Map<String,Object> params;

    public CancelOrderAction(String orderId, int handlerType, String cancelReason, int cancelType){
        params = new HashMap<>();
        try {
            params.put("orderId",orderId);
            // The two int codes are autoboxed to Integer; their values are not checked here, so
            // any int is accepted.
            params.put("handlerType",handlerType);
            params.put("cancelReason",cancelReason);
            params.put("cancelType",cancelType);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.CANCEL_ORDER, HttpRequestParams.RequestType.POST, params,true);
    }
}
