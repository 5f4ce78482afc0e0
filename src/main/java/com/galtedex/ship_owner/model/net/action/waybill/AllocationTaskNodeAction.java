/*
 * Builds a POST request for the task-node allocation endpoint. It identifies one port stop on a
 * waybill by waybill id, port id and port number.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class AllocationTaskNodeAction implements IBaseAction {
     private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType
             .POST;

    private Map<String, Object> params;

    /**
     * The id argument is sent under the key waybillId, and portNum is boxed to an Integer. All
     * three keys are always present, even when the strings are null.
     */
    public AllocationTaskNodeAction(String id,String portId,int portNum){
        params = new HashMap<>();
        params.put("waybillId",id);
        params.put("portId",portId);
        params.put("portNum",portNum);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants
                .ALLOCATION_TASK_NOTE_URL, requestType, params, true);
    }
}
