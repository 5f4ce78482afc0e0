/*
 * Describes a POST request for the loaded-ship list, filtered by a keyword. The constructor stores
 * the keyword in the map, and getParams lets RequestParamsFactory build the request from the
 * endpoint, method, map and a true flag.
 */
package com.galtedex.ship_owner.model.net.action.smartchat;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取所有已配载船舶列表（预定、配载待装货船舶
 */

public class GetLoadedShipsAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetLoadedShipsAction(String keyword) {
        try {
            // A null keyword is kept as a null map value, not dropped.
            params.put("keyword", keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_ALL_LOADED_SHIPS, type, params, true);

    }
}
