/*
 * Builds a POST request that allocates a waybill task. The constructor packs the waybill, port and
 * user details and the node ID list into a map, and getParams passes that map to
 * RequestParamsFactory with the task-allocation URL.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskAllocationAction implements IBaseAction{

    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params;

    public TaskAllocationAction(String waybillId, int portNum, String portId, String portName, String userId, List<String> nodeIds) {
        params = new HashMap<>();
        params.put("waybillId", waybillId);
        // portNum is boxed to an Integer and nodeIds goes in as a List, so the map holds mixed
        // value types.
        params.put("portNum", portNum);
        params.put("portId", portId);
        params.put("portName", portName);
        params.put("userId", userId);
        params.put("nodeIds", nodeIds);
    }

    @Override
    public HttpRequestParams getParams() {
        // The map keys must match the endpoint's field names, since the map is passed to the
        // factory as built.
        HttpRequestParams httpRequestParams = RequestParamsFactory.createParams(HttpUrlConstants.TASK_ALLOCATION_URL,
                requestType, params, true);
        return httpRequestParams;
    }
}
