/*
 * Builds the request that checks whether a company name is unique. The constructor fills a
 * parameter map once, and each getParams call hands the fixed URL, POST and that map to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.authentication;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class CheckCompanyUniqueAction implements IBaseAction {
    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public CheckCompanyUniqueAction(String companyName) {
        params.put("companyName", companyName);
        // A fixed type of 1 is sent with every check, alongside the caller's company name.
        params.put("type", 1);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.CHECK_COMPANY_UNIQUE, requestType, params, true);
    }
}
