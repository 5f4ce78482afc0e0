package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务：节点操作添加
 */
public class AddNodeProgressAction implements IBaseAction {


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param portId          港口编号
     * @param portNum         港口编号
     * @param voiceTime       语音时长
     * @param extendParams    任务信息
     * @param imgUrl          图片地址
     * @param lat             纬度
     * @param logType         任务类型
     * @param lon             经度
     * @param remark          备注
     * @param voiceUrl        语音
     * @param waybillId       运单ID
     * @param waybillLineId   航期ID
     * @param waybillLineTaskId   航期任务ID
     * @param nodeId             节点ID
     */
    public AddNodeProgressAction(String portId, int portNum, int voiceTime, String extendParams, List imgUrl, String lat, int logType, String lon, String remark, String voiceUrl, long waybillId, long waybillLineId, long waybillLineTaskId, long nodeId, String nodeName) {
        // Every argument is put unconditionally, so zero ids and null strings are sent too.
        // HashMap ignores the put order.
        try {
            // nodeName is the last constructor argument, placed after nodeId, although it is not
            // in the list above.
            params.put("nodeId", nodeId);
            params.put("nodeName", nodeName);
            params.put("waybillLineId", waybillLineId);
            params.put("waybillLineTaskId", waybillLineTaskId);
            params.put("waybillId", waybillId);
            params.put("portId", portId);
            params.put("portNum", portNum);
            params.put("logType", logType);
            // extendParams is a single string passed through as given. The caller builds its
            // contents.
            params.put("extendParams", extendParams);
            params.put("remark", remark);
            params.put("lon", lon);
            params.put("lat", lat);
            // imgUrl is a raw List, so its element type is never checked. It is stored by
            // reference, not copied.
            params.put("imgUrl", imgUrl);
            params.put("voiceTime", voiceTime);
            // voiceUrl and voiceTime are not checked against each other.
            params.put("voiceUrl", voiceUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.ADDNOTEPROGRESS_URL, type, params, true);
    }
}
