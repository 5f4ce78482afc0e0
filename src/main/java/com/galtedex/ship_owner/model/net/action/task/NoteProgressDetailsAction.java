/*
 * Builds a POST request for the progress details of one node from its id. getParams uses the
 * NOTEPROGRESSDETAILS_URL constant directly and passes it, the POST type and the map to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务：节点进度详情
 */
public class NoteProgressDetailsAction implements IBaseAction {

    private String url = "";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param nodeId       节点ID
     */
    public NoteProgressDetailsAction (long nodeId) {
        try {
            // Stored as a Long under "nodeId"; any exception is only printed, which leaves the map
            // empty.
            params.put("nodeId", nodeId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.NOTEPROGRESSDETAILS_URL, type, params, true);
    }
}
