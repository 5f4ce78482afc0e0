/*
 * Wraps a paged, filtered order-list query as a POST request: the constructor stores the keyword,
 * status, page number and page size in a map, and getParams passes it with the order-list endpoint
 * to the shared request factory.
 */
package com.galtedex.ship_owner.model.net.action.order;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetOrderListAction implements IBaseAction {
    private Map<String, Object> params;
    private String requestUrl;

    public GetOrderListAction(String keyword, String status, int pageNum, int pageSize) {
        params = new HashMap<>();
        try {
            params.put("keyword", keyword);
            params.put("status", status);
            // Page number and page size are stored as given with no range check, so a zero or
            // negative value reaches the factory unchanged.
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_ORDER_LIST, HttpRequestParams.RequestType.POST, params, true);
    }
}
