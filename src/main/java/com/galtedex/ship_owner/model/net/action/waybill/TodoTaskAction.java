/*
 * Describes a POST request for the to-do task list that carries no parameters. The constructor
 * leaves the map empty, and getParams wraps it with the to-do URL through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class TodoTaskAction implements IBaseAction {

    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params;

    public TodoTaskAction() {
        // The map is set to an empty map rather than left null, so the factory receives a map.
        params = new HashMap<>();
    }

    @Override
    public HttpRequestParams getParams() {
        HttpRequestParams httpRequestParams = RequestParamsFactory.createParams(HttpUrlConstants.GET_TODO_TASK,
                requestType, params, true);
        return httpRequestParams;
    }
}
