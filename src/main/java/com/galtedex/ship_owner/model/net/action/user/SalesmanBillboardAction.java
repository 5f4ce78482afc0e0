/*
 * Posts a single period value to SALESMZN_BILLBOARD: the constructor stores the caller's string
 * under period, and getParams wraps the map through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * <p><b>Description</b>: 业务员排行榜
 */
public class SalesmanBillboardAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    public SalesmanBillboardAction(String period) {
        // The string is not checked, so a null period becomes a null entry rather than an omitted
        // key.
        params.put("period", period);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SALESMZN_BILLBOARD, type, params, true);
    }
}
