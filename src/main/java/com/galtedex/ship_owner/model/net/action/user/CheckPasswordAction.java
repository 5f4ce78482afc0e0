/*
 * Builds a POST request to the check-password endpoint with no parameters of its own.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * @类描述：检查密码是否正确
 */
public class CheckPasswordAction implements IBaseAction {

    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType.POST;


    /**
     * The map stays empty: the constructor adds nothing and no other method writes to it, so
     * getParams passes an empty map.
     */
    private Map<String, Object> params = new HashMap<>();

    public CheckPasswordAction() {

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.CHECK_PASSWORD, requestType, params, true);
    }
}
