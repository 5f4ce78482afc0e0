/*
 * Builds a POST request to the waybill completion endpoint, carrying a waybill id and an integer
 * handler type. The map is built once in the constructor, and every getParams call passes that
 * same map to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：完成运单
 */

public class CompleteWaybillAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String WAYBILL_ID = "waybillId";
    private final String HANDLER_TYPE = "handlerType";

    private Map<String, Object> params;

    /**
     * Neither argument is validated, and handlerType is boxed as an Integer. The catch only prints
     * a stack trace and keeps whatever was already put.
     */
    public CompleteWaybillAction(String waybillId, int handlerType) {
        params = new HashMap<>();
        try {
            params.put(HANDLER_TYPE,handlerType);
            params.put(WAYBILL_ID, waybillId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.COMPLETE_WAYBILL, type, params, true);
    }
}
