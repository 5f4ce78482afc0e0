/*
 * Builds a POST request for the SIGN_IN address with no parameters. The constructor only creates
 * the empty map that getParams sends.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class HomeSignInAction implements IBaseAction{

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    private Map<String, Object> params;

    public HomeSignInAction() {
        // params is set here rather than at its declaration. getParams relies on the constructor
        // having run, which Java guarantees for any instance.
        params = new HashMap<>();
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SIGN_IN, type, params, true);
    }
}
