/*
 * Builds a POST request for the GET_NEW_COMPANY_INFO address with no parameters. There is no
 * constructor or type field, so the request method is given inline and the map stays empty.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetNewCompanyAction implements IBaseAction {

    private Map<String, Object> params = new HashMap<>();
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_NEW_COMPANY_INFO, HttpRequestParams.RequestType.POST, params, true);
    }
}
