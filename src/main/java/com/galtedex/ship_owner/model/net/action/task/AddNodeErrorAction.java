package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务：添加事件操作
 */
public class AddNodeErrorAction implements IBaseAction {


    /**
     * This class has no url field; getParams reads the endpoint constant directly.
     */
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param exceptTime 异常时间
     * @param portId
     * @param portNum    港口编号
     * @param voiceTime  语音时长
     * @param eventInfo  事件信息
     * @param eventType  事件类型
     * @param imgUrl     图片地址
     * @param lat        纬度
     * @param logType    任务类型
     * @param lon        经度
     * @param remark     备注
     * @param voiceUrl   语音
     * @param waybillId  运单ID
     */
    public AddNodeErrorAction(String exceptTime, String portId, int portNum, int voiceTime, String eventInfo, int eventType, List<String> imgUrl, String lat, int logType, String lon, String remark, String voiceUrl, long waybillId) {
        try {
            // HashMap keeps no order, so the put order doesn't matter. Every field is put, nulls
            // and zeros included.
            params.put("exceptTime", exceptTime);
            params.put("waybillId", waybillId);
            params.put("portId", portId);
            params.put("portNum", portNum);
            params.put("logType", logType);
            // eventType is sent under the key excepType. The key, not the parameter name, is what
            // the request carries.
            params.put("excepType", eventType);
            params.put("eventInfo", eventInfo);
            params.put("remark", remark);
            params.put("lat", lat);
            params.put("lon", lon);
            // The image list is stored by reference, not copied, so the caller should leave it
            // unchanged until the request is built.
            params.put("imgUrl", imgUrl);
            params.put("voiceUrl", voiceUrl);
            params.put("voiceTime", voiceTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.ADDNOTEERROR_URL, type, params, true);
    }
}
