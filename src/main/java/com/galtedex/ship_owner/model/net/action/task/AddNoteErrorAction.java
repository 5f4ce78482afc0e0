/*
 * Builds a POST request that logs an exception event on a waybill task. The constructor puts the
 * arguments into the parameter map under the server's key names, and getParams sends the map to
 * ADDNOTEERROR_URL with the true flag.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加异常日志
 */

public class AddNoteErrorAction implements IBaseAction{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * No argument is validated. Null strings and lists are stored as null values because HashMap
     * accepts them, and their keys are still sent.
     */
    public AddNoteErrorAction(String portId, int voiceTime, int ishidden, int isopen, String eventInfo, int eventType, String extendParams,
                              List<String> imgThumUrl, List<String> imgUrl, String lat, int level, int logType, String lon, int nodeId, String nodeName,
                              String remark, int taskPortType, String voiceUrl, long waybillId, long waybillLineId, long waybillLineTaskId){
        try {
            params.put("portId", portId);
            params.put("voiceTime", voiceTime);
            params.put("ishidden", ishidden);
            params.put("isopen", isopen);
            params.put("eventInfo", eventInfo);
            params.put("excepType", eventType);//eventType参数以excepType提交
            params.put("extendParams", extendParams);
            // imgThumUrl and imgUrl go in by reference, so the caller's own lists sit in the map.
            params.put("imgThumUrl", imgThumUrl);
            params.put("imgUrl", imgUrl);
            // lat and lon stay strings, so their number format is whatever the caller passes.
            params.put("lat", lat);
            params.put("level", level);
            params.put("logType", logType);
            params.put("lon", lon);
            params.put("nodeName", nodeName);
            params.put("remark", remark);
            params.put("taskPortType", taskPortType);
            params.put("voiceUrl", voiceUrl);
            // The ids are boxed as Long. For example, waybillId=7 is stored as Long 7, while int
            // values such as level are stored as Integer.
            params.put("waybillId", waybillId);
            params.put("waybillLineId", waybillLineId);
            params.put("waybillLineTaskId", waybillLineTaskId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.ADDNOTEERROR_URL, type, params, true);
    }
}
