/*
 * Builds a third-party login POST: an authorization code and an int auth type are stored under
 * authCode and authType and posted by getParams to THIRD_LOGIN.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录
 */

public class ThirdLoginAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String AUTH_CODE = "authCode";
    private final String AUTH_TYPE = "authType";

    private Map<String, Object> params = new HashMap<>();

    public ThirdLoginAction(String authCode,int authType) {
        // Both values are stored unchecked, so a null authCode still creates its entry; the catch
        // prints any exception and leaves params as it was.
        try {
            params.put(AUTH_CODE, authCode);
            params.put(AUTH_TYPE, authType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.THIRD_LOGIN, type, params, true);
    }

}
