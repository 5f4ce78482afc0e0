/*
 * Builds the POST request that fetches forwarder information for one ship-agent order, with the
 * order number as its only parameter.
 */
package com.galtedex.ship_owner.model.net.action.shipGeneration;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetOrderCompanyAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String SHIPAGENT_ORDER_NO="shipagentOrderNo";

    private Map<String ,Object>params = new HashMap<>();

    /**
     * 描述:获取货代信息
     *shipagentOrderNo 订单号
     **/
    public GetOrderCompanyAction(String  shipagentOrderNo) {
        try {
            // The order number goes in without checks, so null or "" is sent as is.
            params.put(SHIPAGENT_ORDER_NO, shipagentOrderNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // The single-entry map is passed with the order-info URL and the true flag.
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_SHIPAGENT_ORDER_INFO, type,
                params, true);
    }
}
