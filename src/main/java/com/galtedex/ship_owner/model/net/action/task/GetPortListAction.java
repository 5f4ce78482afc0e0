/*
 * Builds a POST request for the full port list from GET_ALL_PORT. The class has no constructor and
 * never assigns its map, so getParams always passes null as the parameters.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.Map;

/**
 * 任务：港口列表
 */
public class GetPortListAction implements IBaseAction {




    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params; // postParams


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_ALL_PORT, type, params, true);
    }
}
