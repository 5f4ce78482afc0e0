package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务：节点事件添加
 */
public class AddNoteLogAction implements IBaseAction {

    private String url = "";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param portId          港口编号
     * @param voiceTime       语音时长
     * @param ishidden        是否公开（1.公开 0.不公开）
     * @param isopen          是否隐藏（1.不隐藏 0.隐藏）
     * @param eventInfo       事件信息
     * @param eventType       事件类型
     * @param extendParams    任务信息
     * @param imgThumUrl      缩略图
     * @param imgUrl          图片地址
     * @param lat             纬度
     * @param level           级别
     * @param logType         任务类型
     * @param lon             经度
     * @param nodeName        节点名称
     * @param remark          备注
     * @param taskPortType    任务港口类型
     * @param voiceUrl        语音
     * @param waybillId       运单ID
     * @param waybillLineId   航期ID
     * @param waybillLineTaskId   航期任务ID
     */
    public AddNoteLogAction(String portId, int voiceTime, int ishidden, int isopen, String eventInfo, int eventType, String extendParams, List<String> imgThumUrl, List<String> imgUrl, String lat, int level, int logType, String lon, int nodeId, String nodeName, String remark, int taskPortType, String voiceUrl, long waybillId, long waybillLineId, long waybillLineTaskId) {
        try {
            // HashMap ignores put order, and null strings are kept as null values.
            params.put("portId", portId);
            // voiceTime is sent even when voiceUrl is null, because the two are not checked
            // against each other.
            params.put("voiceTime", voiceTime);
            params.put("ishidden", ishidden);
            // isopen is sent as the given int with no range check.
            params.put("isopen", isopen);
            params.put("eventInfo", eventInfo);
            params.put("eventType", eventType);
            params.put("extendParams", extendParams);
            // Both image lists are stored by reference, not copied, so the caller should leave
            // them unchanged until the request is built.
            params.put("imgThumUrl", imgThumUrl);
            params.put("imgUrl", imgUrl);
            params.put("lat", lat);
            params.put("level", level);
            params.put("logType", logType);
            params.put("lon", lon);
            params.put("nodeName", nodeName);
            params.put("remark", remark);
            params.put("taskPortType", taskPortType);
            params.put("voiceUrl", voiceUrl);
            // The three ids are boxed longs. Zero is sent as is, not omitted the way
            // MapSearchGoodsAction omits its ids.
            params.put("waybillId", waybillId);
            params.put("waybillLineId", waybillLineId);
            params.put("waybillLineTaskId", waybillLineTaskId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.ADDNOTELOG_URL, type, params, true);
    }
}
