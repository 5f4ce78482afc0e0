/*
 * Builds a POST request for the node list of one of the user's tasks, keyed by waybill and, when
 * given, by port. The constructor decides whether the port number is included, and getParams sends
 * the map with MYTASKNOTELIST_URL through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.task;

import android.text.TextUtils;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务：我的任务：节点列表
 */
public class MyTaskNodeListAction implements IBaseAction {


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param portId    港口编号
     * @param portNum   港口编号
     * @param waybillId 运单ID
     */
    public MyTaskNodeListAction(String portId, int portNum, String waybillId) {
        try {
            // portId itself is always put, even when null or empty.
            params.put("portId", portId);
            // portNum is sent only when it is not -1 and portId is neither null nor empty. For
            // example, portNum 2 with portId "" is dropped, while portNum 2 with a non-empty
            // portId is kept.
            if (portNum != -1&&!TextUtils.isEmpty(portId)) {
                params.put("portNum", portNum);
            }
            params.put("waybillId", waybillId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.MYTASKNOTELIST_URL, type, params, true);
    }
}
