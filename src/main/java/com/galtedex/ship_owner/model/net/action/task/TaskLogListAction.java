/*
 * Builds the POST request for the log list of a task at one port of a waybill line. It stores four
 * filters in a map that getParams passes to RequestParamsFactory with the log list endpoint.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:任务日志列表
 */
public class TaskLogListAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public TaskLogListAction(String portId,String logType,String portType,long waybillLineId) {

        try {
            params.put("portId",portId);
            params.put("logType",logType);
            // portType is a String here, so it is stored as text, while TaskIsFinishAction stores
            // the same key as a boxed int.
            params.put("portType",portType);
            params.put("waybillLineId",waybillLineId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.TASKLOGLIST_URL, type, params,true);
    }
}
