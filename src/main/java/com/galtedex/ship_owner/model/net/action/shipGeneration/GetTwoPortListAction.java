/*
 * Builds a POST request for the second-level port list. The class takes no arguments and has no
 * constructor of its own.
 */
package com.galtedex.ship_owner.model.net.action.shipGeneration;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.Map;

public class GetTwoPortListAction implements IBaseAction {
    private Map<String,Object>params;

    private HttpRequestParams.RequestType type= HttpRequestParams.RequestType.POST;

    /**获取二级港口列表
     */
    @Override
    public HttpRequestParams getParams() {
        // Nothing varies between calls, so each call produces the same request for the port-level
        // URL.
        return RequestParamsFactory.createParams(HttpUrlConstants.FIND_PORT_LEVEL_SALL,type,params,true);
    }
}
