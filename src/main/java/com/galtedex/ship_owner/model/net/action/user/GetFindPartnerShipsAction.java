/*
 * Builds a POST request for the GET_FIND_PARTNER_SHIPS address, keyed by one partner id, with a
 * fixed portType entry added beside it.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetFindPartnerShipsAction implements IBaseAction {
    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    private final String PARTNER_ID = "partnerId";
    //请求参数
    private Map<String, Object> params = new HashMap<>();

    public GetFindPartnerShipsAction(String partnerId) {
        params.put(PARTNER_ID,partnerId);
        // portType is the String "1", not an Integer, unlike the integer role values that other
        // actions here put in their maps.
        params.put("portType","1");
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_FIND_PARTNER_SHIPS, type, params, true);
    }
}
