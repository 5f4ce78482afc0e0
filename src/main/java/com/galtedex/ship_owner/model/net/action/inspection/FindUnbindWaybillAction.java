/*
 * Pages through inspection-ship search results for a keyword and a status. The constructor writes
 * the page number, page size, keyword and status under fixed keys, and getParams posts them to
 * GET_FIND_UNBIND_WAYBILL_LIST.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile:根据寻查船只看是否绑定运单
 */

public class FindUnbindWaybillAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String KEY_WORD = "keyword";
    private final String STATUS = "status";
    private final String PAGE_NUM = "pageNum";
    private final String PAGE_SIZE = "pageSize";
    private Map<String, Object> params = new HashMap<>();

    public FindUnbindWaybillAction(int pageNum, int pageSize,String keyword,String status) {
        try {
            // The int page values are autoboxed to Integer, so they go into the map as numbers,
            // while keyword and status stay strings. For example, pageNum 1 and pageSize 10 are
            // stored as Integer 1 and Integer 10.
            params.put(PAGE_NUM, pageNum);
            params.put(PAGE_SIZE, pageSize);
            params.put(KEY_WORD, keyword);
            params.put(STATUS, status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_FIND_UNBIND_WAYBILL_LIST,
                type, params, true);
    }
}
