/*
 * Builds a POST request for the log of one waybill line, filtered by a log type and a port type.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 运单节点日志-获取运单节点日志
 */

public class GetWaybillLineDetailAction implements IBaseAction {
    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params;

    public GetWaybillLineDetailAction(String logType, String portType, long waybillLineId) {
        params = new HashMap<>();
        params.put("portType", portType);
        // waybillLineId is turned into a decimal string before it is stored, so 1024L is sent as
        // the text "1024" rather than as a number.
        params.put("waybillLineId", waybillLineId + "");
        params.put("logType", logType);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_WAYBILL_LINE_LOG, requestType, params, true);
    }
}
