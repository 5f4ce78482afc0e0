/*
 * Builds the POST request for the followed-ship list. It sends no fields, so the map stays empty
 * and getParams only supplies the URL, POST and true to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Get follow ships action.
 */
public class GetFollowShipsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * Created empty, so the factory receives a map object with no entries rather than null.
     */
    private Map<String, Object> params = new HashMap<>();

    public GetFollowShipsAction() {
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_FOLLOW_SHIPS_URL, type, params, true);
    }
}
