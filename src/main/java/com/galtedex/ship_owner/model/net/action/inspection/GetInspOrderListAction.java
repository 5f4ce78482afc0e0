/*
 * Requests one page of inspection orders by storing pageNum and pageSize and posting them to
 * INSPECTION_ORDER_LIST_URL. GetInspectionOrderListAction builds the same keys for the same
 * address.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetInspOrderListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String PAGE_NUM = "pageNum", PAGE_SIZE = "pageSize";
    private Map<String, Object> params;

    public GetInspOrderListAction(int pageNum, int pageSize) {
        params = new HashMap<>();
        try {
            // The ints are boxed to Integer, and the class does not check them, so zero or
            // negative values reach the factory unchanged. For example, pageNum 0 is sent as 0.
            params.put(PAGE_NUM, pageNum);
            params.put(PAGE_SIZE, pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.INSPECTION_ORDER_LIST_URL
                , type, params, true);
    }
}
