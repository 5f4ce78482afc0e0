/*
 * Builds the authentication-info request. The constructor reads the current user's id and login
 * name from the UserManager singleton into a map under userId and phone. getParams hands that map,
 * the POST type and the true flag to RequestParamsFactory for the AUTHENTICATE_INFO address.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.manager.UserManager;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 认证信息
 */
public class AuthenticateInfoAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String ID ="userId";
    private final String PHONE ="phone";
    private Map<String,Object> params;

    /**
     * Both values are read once here, so an instance made before the user changes keeps the old id
     * and login name.
     */
    public AuthenticateInfoAction() {
        params = new HashMap<>();
        params.put(ID,UserManager.getInstance().getUserId());
        params.put(PHONE,UserManager.getInstance().getUserLoginName());
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.AUTHENTICATE_INFO, type, params,true);
    }
}
