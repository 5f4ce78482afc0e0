/*
 * Builds a POST request that logs a transport-node progress event. The constructor copies its
 * arguments into the map, and getParams sends the map to ADDNOTEPROGRESS_URL with the true flag.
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
 * 添加运输节点日志
 */

public class AddNoteProgressAction implements IBaseAction{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * imgThumUrl and imgUrl are raw Lists here, so a list of any element type compiles. Both go
     * into the map by reference.
     */
    public AddNoteProgressAction(String portId, int voiceTime, int ishidden, int isopen, String eventInfo, int eventType, String extendParams,
                                 List imgThumUrl, List imgUrl, String lat, int level, int logType, String lon, long nodeId, String nodeName,
                                 String remark, int taskPortType, String voiceUrl, long waybillId, long waybillLineId, long waybillLineTaskId){
        // The keys go into a HashMap, so the order of these calls sets no order in the map.
        try {
            // Null strings are stored as null values, and their keys stay in the map.
            params.put("portId", portId);
            params.put("voiceTime", voiceTime);
            params.put("ishidden", ishidden);
            params.put("isopen", isopen);
            params.put("eventInfo", eventInfo);
            params.put("eventType", eventType);
            params.put("extendParams", extendParams);
            params.put("imgThumUrl", imgThumUrl);
            params.put("imgUrl", imgUrl);
            // lat and lon stay strings and are passed through as given.
            params.put("lat", lat);
            params.put("level", level);
            params.put("lon", lon);
            params.put("logType", logType);
            // nodeId is a long here. The keys sent are those of AddNoteErrorAction, with eventType
            // in place of excepType, plus nodeId.
            params.put("nodeId", nodeId);
            params.put("nodeName", nodeName);
            params.put("remark", remark);
            params.put("taskPortType", taskPortType);
            params.put("voiceUrl", voiceUrl);
            // The long ids are boxed as Long. For example, waybillId=12 is stored as Long 12, not
            // Integer 12.
            params.put("waybillId", waybillId);
            params.put("waybillLineId", waybillLineId);
            params.put("waybillLineTaskId", waybillLineTaskId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.ADDNOTEPROGRESS_URL, type, params, true);
    }
}
