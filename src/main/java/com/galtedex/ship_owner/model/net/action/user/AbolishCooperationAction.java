/*
 * Builds the POST request that ends a cooperation with one partner, identified by a partnerId
 * string placed in the parameter map.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:取消合作
 */
public class AbolishCooperationAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * Field initializers run before the constructor body, so this key and the map below are
     * already set when the constructor calls put.
     */
    private String PARTNER_ID = "partnerId";

    private Map<String, Object> params = new HashMap<>();

    public AbolishCooperationAction(String partnerId) {

        params.put(PARTNER_ID, partnerId);

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SUBMIT_ABOLOSH_COOPERATION, type, params,
                true);
    }
}
