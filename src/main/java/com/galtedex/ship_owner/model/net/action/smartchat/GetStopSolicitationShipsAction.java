/*
 * Describes a POST request for the stopped-solicitation ship list, filtered by a keyword. The
 * constructor stores the keyword, and getParams passes the endpoint, method, map and a true flag
 * to RequestParamsFactory to build the request.
 */
package com.galtedex.ship_owner.model.net.action.smartchat;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取停止招揽船舶列表
 */

public class GetStopSolicitationShipsAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetStopSolicitationShipsAction(String keyword) {
        try {
            // HashMap keeps a null keyword as a null value under the key.
            params.put("keyword", keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_ALL_STOP_SHIPS, type, params, true);
    }
}
