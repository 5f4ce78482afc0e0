/*
 * Builds a POST request for company information looked up by phone number. The constructor stores
 * the phone in the map, and getParams passes it with the company information URL to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetCompanyInformationAction implements IBaseAction{

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String PHONE = "phone";

    private Map<String, Object> params = new HashMap<>();

    public GetCompanyInformationAction(String phone) {

        try {
            // The phone is stored as given under the key phone, with no format check here.
            params.put(PHONE, phone);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_COMPANY_INFORMATION, type, params, true);
    }
}
