/*
 * Builds a POST request to the FIND_JUDGE_RECODE endpoint for one waybill, whose id is sent as
 * waybillId.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class ReviewInformationAction implements IBaseAction {
    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType
            .POST;

    private Map<String, Object> params;

    /**
     * The map is built once here without checking id, and each getParams call wraps that same map
     * again.
     */
    public ReviewInformationAction(String id) {
        params = new HashMap<>();
        params.put("waybillId", id);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants
                .FIND_JUDGE_RECODE, requestType, params, true);
    }
}
