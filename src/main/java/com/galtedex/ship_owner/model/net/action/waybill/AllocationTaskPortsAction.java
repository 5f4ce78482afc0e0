/*
 * Builds a POST request that fetches the task ports for one waybill, sending only its id under
 * waybillId.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 分配任务-获取任务港口
 */

public class AllocationTaskPortsAction implements IBaseAction {
    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType
            .POST;

    private Map<String, Object> params;

    /**
     * The id is not checked, so a null id becomes a null waybillId entry rather than a missing
     * key.
     */
    public AllocationTaskPortsAction(String id){
        params = new HashMap<>();
        params.put("waybillId",id);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants
                .ALLOCATION_TASK_PORTS_URL, requestType, params, true);
    }
}
