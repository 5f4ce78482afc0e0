/*
 * Searches inspection ports by name. The name is stored under "portName" and posted to
 * FIND_BY_PORT_PORTNAME_LIST, with the map built once in the constructor.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据码头名称,获取寻查码头的列表
 */

public class GetFindPortListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * This is the same key string GetCreateOrUpdateInspOrderAction uses for the port name on an
     * order.
     */
    private final String PORT_NAME = "portName";
    private Map<String, Object> params;

    public GetFindPortListAction(String portName) {
        params = new HashMap<>();
        try {
            // The name is passed through unchanged, including null or an empty string.
            params.put(PORT_NAME, portName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FIND_BY_PORT_PORTNAME_LIST,
                type, params, true);
    }
}
