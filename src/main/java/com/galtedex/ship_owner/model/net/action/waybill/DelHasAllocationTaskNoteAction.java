/*
 * Builds a POST request that deletes already-allocated task nodes from one port stop of a waybill.
 * It sends the stop's identity together with the list of node ids to remove.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分配任务-删除已分配的任务节点
 */

public class DelHasAllocationTaskNoteAction implements IBaseAction {
    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType
            .POST;

    private Map<String, Object> params;

    /**
     * waybillId, portId and portNum use the same keys and types as AllocationTaskNodeAction.
     * deleteNodeIds is the caller's own list, not a copy, and an empty list is still sent as an
     * entry.
     */
    public DelHasAllocationTaskNoteAction(String id,String portId,int portNum, List<String> deleteNodeIds){
        params = new HashMap<>();
        params.put("waybillId",id);
        params.put("portId",portId);
        params.put("portNum",portNum);
        params.put("deleteNodeIds",deleteNodeIds);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants
                .DEL_HAS_ALLOCATION_TASK_NOTE_URL, requestType, params, true);
    }
}
