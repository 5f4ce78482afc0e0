/*
 * Builds a POST request that closes one node event, given its log id. The constructor stores the
 * id, and getParams passes CLOSENOTEERROR_URL, the POST type and the map to RequestParamsFactory,
 * reading the URL straight from the constant.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务：节点事件处理
 */
public class CloseNoteErrorAction implements IBaseAction {


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *  @param logId         事件ID
     */
    public CloseNoteErrorAction (long logId) {
        try {
            // Autoboxed to Long under "logId"; zero or negative ids are not filtered.
            params.put("logId", logId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.CLOSENOTEERROR_URL, type, params, true);
    }
}
