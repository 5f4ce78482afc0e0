/*
 * Builds a paged POST request for the home waybill list endpoint, carrying only a page number and
 * a page size.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetHomeWaybillListAction implements IBaseAction {
    private Map<String, Object> params;

    /**
     * Both values are boxed as Integers with no range check, so zero or negative numbers reach the
     * request unchanged.
     */
    public GetHomeWaybillListAction(int pageNum,int pageSize) {
        params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.HOME_GET_WAYBILL_LIST, HttpRequestParams.RequestType.POST, params, true);
    }
}
