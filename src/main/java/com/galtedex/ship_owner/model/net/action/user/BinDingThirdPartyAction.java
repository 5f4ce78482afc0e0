/*
 * Builds the POST request that binds a third-party account. It sends a user type, an authorization
 * code and an authorization type to the binding endpoint via RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方绑定
 */
public class BinDingThirdPartyAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String USERTYPE = "userType";
    private final String AUTHCODE = "authCode";
    private final String AUTHTYPE = "authType";


    private Map<String, Object> params = new HashMap<>();

    /**
     * userType and authType are ints boxed to Integer, and authCode is stored as given, null
     * included. The map holds exactly these three keys.
     */
    public BinDingThirdPartyAction(int userType, String authCode, int authType) {

        try{

            params.put(USERTYPE,userType);
            params.put(AUTHCODE,authCode);
            params.put(AUTHTYPE,authType);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.BINDING_TYPE, type, params,true);
    }
}
