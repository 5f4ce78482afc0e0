/*
 * Describes a POST request for the waiting cargo panels at one loading port. The constructor
 * stores the port id, and getParams passes the endpoint, method, map and a true flag to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchat;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取待装货港口下的待装货货盘列表
 */

public class GetWaitPortPanelsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetWaitPortPanelsAction(long fromPortId) {
        try {
            // The long port id is autoboxed to a Long under the key fromPortId.
            params.put("fromPortId", fromPortId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_WAIT_PORT_PANELS, type, params, true);
    }

}
