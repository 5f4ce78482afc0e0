/*
 * Builds the POST request for one page of ship-agent orders filtered by trade order number. The
 * constructor fills a map, and getParams sends it with the order-list URL through
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.shipGeneration;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class ShipagentOrderListAction implements IBaseAction{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String TRD_ORDER_NO="trdOrderNo";
    private final String PAGE_ZISE="pageSize";
    private final String PAGE_NUM="pageNum";
    private Map<String,Object>params=new HashMap<>();

    /**船代订单列表
     */
    public ShipagentOrderListAction(int pageNum,int pageSize,String trdOrderNo) {
        try {
            // trdOrderNo is put as given, null included. The order of the puts does not matter,
            // since HashMap keeps none.
            params.put(TRD_ORDER_NO, trdOrderNo);
            params.put(PAGE_ZISE, pageSize);
            params.put(PAGE_NUM, pageNum);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public HttpRequestParams getParams() {
        // The map from the constructor is passed with the order-list URL, POST type and true flag.
        return RequestParamsFactory.createParams(HttpUrlConstants.SHIPAGENT_ORDER_NO, type,
                params, true);
    }

}
