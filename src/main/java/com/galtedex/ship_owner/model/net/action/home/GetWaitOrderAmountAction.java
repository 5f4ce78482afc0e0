/*
 * Sends a POST to GET_WAIT_OEDER_AMOUNT with no fields. The method is held in a field instead of
 * being passed inline.
 */
package com.galtedex.ship_owner.model.net.action.home;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.Map;

/**
 * 获取待处理的订单数量
 */

public class GetWaitOrderAmountAction implements IBaseAction {
    /**
     * Never assigned, so the factory receives null as the parameter map.
     */
    private Map<String, Object> params;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_WAIT_OEDER_AMOUNT, type, params, true);
    }
}
