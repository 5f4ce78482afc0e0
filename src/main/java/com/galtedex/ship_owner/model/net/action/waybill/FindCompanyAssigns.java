/*
 * Builds a POST request that sends a keyword search to the company-assigns endpoint. The endpoint
 * is held in the url field, and the keyword is the only parameter.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class FindCompanyAssigns implements IBaseAction {
    private String url = HttpUrlConstants.GET_FIND_COMPANY_ASSIGNS;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params;

    public FindCompanyAssigns(String keyword) {
        params = new HashMap<>();
        // The keyword is sent as given, so null or empty text is not filtered out here.
        params.put("keyword", keyword);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
