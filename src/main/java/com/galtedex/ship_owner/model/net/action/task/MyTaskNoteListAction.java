/*
 * Builds a POST request for the note list of one waybill line at a port. The constructor stores
 * portId, portType and waybillLineId, and getParams sends them to MYTASKNOTELIST_URL with the true
 * flag.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取任务日志列表
 */

public class MyTaskNoteListAction implements IBaseAction{
    private String url = "";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public MyTaskNoteListAction(String portId,int portType,long waybillLineId){
        try {
            // portId is a String while portType is an int. Both go in as given, without checks.
            params.put("portId", portId);
            params.put("portType", portType);
            // waybillLineId is boxed as a Long.
            params.put("waybillLineId", waybillLineId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.MYTASKNOTELIST_URL, type, params, true);
    }
}
