/*
 * Builds a POST request for the LIST_BIND_INFOS address with an empty parameter map, since nothing
 * is ever added to params.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class IsBindThirdPartyAction implements IBaseAction {

    /**
     * 请求类型
     */
    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;

    private Map<String, Object> params=new HashMap<>();

    public IsBindThirdPartyAction() {
        super();
    }

    @Override
    public HttpRequestParams getParams() {
        // Each call sends the same empty map with POST and the true flag, so all instances produce
        // equivalent requests.
        return RequestParamsFactory.createParams(HttpUrlConstants.LIST_BIND_INFOS,type,params,true);
    }
}
