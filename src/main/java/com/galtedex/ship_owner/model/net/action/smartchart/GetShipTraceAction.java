/*
 * Builds a POST request for one ship's track between two times. The constructor fills startTime,
 * endTime and id, and getParams sends them to GET_SHIP_TRACE with the true flag.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取单艘船运行轨迹
 */

public class GetShipTraceAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    public GetShipTraceAction(String startTime, String endTime, long shipId){
        try {
            // The times are strings passed through unparsed, so the caller sets their format.
            params.put("startTime", startTime);
            params.put("endTime", endTime);
            // The ship goes under the key id, not shipId, boxed as a Long.
            params.put("id", shipId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_SHIP_TRACE, type, params, true);
    }
}
