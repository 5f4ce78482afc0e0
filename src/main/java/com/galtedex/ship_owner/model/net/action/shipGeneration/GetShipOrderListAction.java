/*
 * Builds the POST request for one page of selectable ship-agent orders of a given company. The
 * constructor stores the page values and the company id in a map, and getParams sends it through
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.shipGeneration;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetShipOrderListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String SHIPAGENT_COMPANY_ID="shipagentCompanyId";
    private final String PAGE_NUM="pageNum";
    private final String PAGE_SIZE="pageSize";
    private Map<String,Object>params=new HashMap<>();

    /**获取可选船代订单列表
     */
    public GetShipOrderListAction(int pageNum, int pageSize, String shipagentCompanyId) {
        try {
            params.put(PAGE_NUM, pageNum);
            params.put(PAGE_SIZE, pageSize);
            // The company id is a String here and is put without any null or empty check.
            params.put(SHIPAGENT_COMPANY_ID, shipagentCompanyId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public HttpRequestParams getParams() {
        // Uses the choose-order list URL with the map built above; each call yields an equivalent
        // request.
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_CHOOSE_SHIP_ORDER_LIST, type,
                params, true);
    }
}
