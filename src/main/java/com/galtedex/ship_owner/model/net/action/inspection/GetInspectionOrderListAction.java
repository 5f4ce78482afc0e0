/*
 * Requests a page of inspection orders as a POST to INSPECTION_ORDER_LIST_URL. It uses the same
 * address and the same pageNum and pageSize keys as GetInspOrderListAction, so both yield equal
 * parameter maps for equal arguments.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取订单列表的(物流)
 */

public class GetInspectionOrderListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String PAGE_NUM = "pageNum";
    private final String PAGE_SIZE = "pageSize";
    private Map<String, Object> params;

    public GetInspectionOrderListAction(int pageNum, int pageSize) {
        params = new HashMap<>();
        try {
            // Page values are autoboxed with no range check. For pageNum 2 and pageSize 20, the
            // map holds Integer 2 and Integer 20.
            params.put(PAGE_NUM, pageNum);
            params.put(PAGE_SIZE, pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.INSPECTION_ORDER_LIST_URL,
                type, params, true);
    }
}
