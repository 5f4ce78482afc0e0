/*
 * Posts a single user name to the OTHER_IDENTITIES URL: the constructor stores it under userName,
 * and getParams wraps the map with RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class OtherAuthenticationAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String USERNAME = "userName";
    private Map<String, Object> params = new HashMap<>();

    public OtherAuthenticationAction(String userName) {
        try {
            // The value is put without checking, so a null or empty name still yields a userName
            // entry; the catch around this single put just prints any exception.
            params.put(USERNAME, userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.OTHER_IDENTITIES, type, params, true);
    }
}
