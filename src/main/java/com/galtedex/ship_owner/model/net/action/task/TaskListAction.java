/*
 * Builds the paged, filtered POST request for the task list of one waybill. The constructor copies
 * each filter argument into one map under its server key. getParams then passes that map, with the
 * task list endpoint, to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:获取任务表详情
 */
public class TaskListAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public TaskListAction(long waybillId,  String endLoadTime, String endTime, String eventType, String fromPort,
                          String keyword,int pageIndex, int pageSize,String portType, String
            startLoadTime,String startTime, String status, String toPort, int laydaysRange) {

        try {
            params.put("waybillId",waybillId);
            // pageIndex is sent unchanged under the key pageNum, with no offset applied, so a
            // caller passing 1 sends pageNum 1.
            params.put("pageNum",pageIndex);
            params.put("pageSize",pageSize);
            params.put("startLoadTime",startLoadTime);
            params.put("endLoadTime",endLoadTime);
            params.put("keyword",keyword);
            params.put("fromPort",fromPort);
            params.put("toPort",toPort);
            params.put("status",status);
            params.put("eventType",eventType);
            params.put("portType",portType);
            params.put("startTime",startTime);
            params.put("endTime",endTime);
            // The order of these puts does not matter, because HashMap keeps no insertion order.
            // Null String filters stay in the map as null values and are not dropped.
            params.put("laydaysRange",laydaysRange);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.TASKLIST_URL, type, params,true);
    }
}
