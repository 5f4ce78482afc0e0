/*
 * Builds the POST request that sets the completion status of one ship-agent order. The constructor
 * maps the status and the order number, and getParams sends them to the status URL through
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.shipGeneration;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述:修改订单完成状态
 */

public class UpdateOrderStatusAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String SHIPAGENT_ORDER_NO="shipagentOrderNo";
    private final String STATUS="status";
    private final String PAGE_SIZE="pageSize";
    private Map<String ,Object>params = new HashMap<>();

 /**
     * @param status 订单状态
     * @param shipagentOrderNo 订单号
     * */
    public UpdateOrderStatusAction(String status,String shipagentOrderNo) {
        try {
            // Status is a String, and both values are put unchecked, so a null reaches the map as
            // a null value.
            params.put(STATUS, status);
            params.put(SHIPAGENT_ORDER_NO, shipagentOrderNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // Only the two entries put in the constructor are in the map handed to the factory.
        return RequestParamsFactory.createParams(HttpUrlConstants.UPDATE_ORDER_STATUS, type,
                params, true);
    }
}
