/*
 * Wraps one inspection order number as a POST request that queries that order, passing a
 * single-entry map with the query endpoint to the shared request factory.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class QueryInspOrderAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params;
    private final String INSP_ORDER_NO = "inspOrderNo";

    public QueryInspOrderAction(String inspOrderNo) {
        params = new HashMap<>();
        try {
            // This uses the same key, "inspOrderNo", as InspectionReportDetailsAction; only the
            // endpoint constant in getParams differs between the two.
            params.put(INSP_ORDER_NO, inspOrderNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.QUREY_INSP_ORDER, type, params, true);
    }
}
