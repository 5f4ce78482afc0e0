/*
 * Builds a POST request for the GET_MY_PERMISSION address with an empty parameter map, since the
 * constructor adds nothing.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetMyPermission implements IBaseAction{

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    private final String TYPE="type";
    //请求参数
    private Map<String, Object> params=new HashMap<>();

    public GetMyPermission() {
    }

    @Override
    public HttpRequestParams getParams() {
        // Every call passes the same empty map together with the POST type and the true flag.
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_MY_PERMISSION, type, params, true);
    }
}
