/*
 * Posts one int binding type to UNBIND_TYPE: the constructor stores the argument bindTypes under
 * the key bindType, and getParams wraps params with RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 取消绑定
 */

public class UnbindThirdPartyThirdPartyAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String BINDTYPE = "bindType";

    private Map<String, Object> params = new HashMap<>();

    public UnbindThirdPartyThirdPartyAction(int bindTypes) {
        try {
            // The int is boxed to Integer with no range check, so any value, zero included, is put
            // as given.
            params.put(BINDTYPE, bindTypes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.UNBIND_TYPE, type, params, true);
    }
}
