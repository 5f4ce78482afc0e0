/*
 * Builds a POST request for the event list that carries no parameters. The class has no
 * constructor, so the map stays an empty HashMap, and getParams always sends ERRORLIST_URL with
 * that empty map.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务：事件列表
 */
public class ErrorListAction implements IBaseAction {


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    /**
     * Nothing in the class writes to this map, so it stays empty for every call.
     */
    private Map<String, Object> params = new HashMap<>(); // postParams


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.ERRORLIST_URL, type, params, true);
    }
}
