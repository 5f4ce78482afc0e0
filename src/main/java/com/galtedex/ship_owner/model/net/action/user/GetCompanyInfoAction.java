/*
 * Builds a POST request for the current account's company information. It sends no fields of its
 * own: an empty map goes to RequestParamsFactory for the GET_MY_COMPANY_INFO address.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetCompanyInfoAction implements IBaseAction {

    private Map<String, Object> params;

    public GetCompanyInfoAction() {
        // The map stays empty but is never null, so the factory always receives a map object.
        params = new HashMap<>();
    }

    @Override
    public HttpRequestParams getParams() {

        return RequestParamsFactory.getParams(HttpUrlConstants.GET_MY_COMPANY_INFO, HttpRequestParams.RequestType.POST, params, true);

    }
}
