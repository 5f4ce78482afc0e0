/*
 * Builds a POST request for the log information of one task node. The constructor stores the port
 * id, port number, node id and waybill id, and getParams passes them with the NODELOGINFO_URL
 * field through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务：节点日志信息
 */
public class NodeLogInfoAction implements IBaseAction {

    private String url = HttpUrlConstants.NODELOGINFO_URL; // 数据请求地址
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param portId    港口编号
     * @param portNum   港口编号
     * @param nodeId   节点ID
     * @param waybillId 运单ID
     */
    public NodeLogInfoAction(String portId, long nodeId, int portNum, String waybillId) {
        // portNum is put unconditionally here, so -1 is sent as -1. The constructor takes nodeId
        // before portNum, which differs from the order in its doc comment.
        try {
            params.put("portId", portId);
            params.put("portNum", portNum);
            params.put("nodeId", nodeId);
            params.put("waybillId", waybillId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
