/*
 * Builds a POST request for the GET_JOIN_COMPANY_INFO address that carries just the caller's
 * company id in its parameter map, which getParams hands to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetJoinCompanyInfoAction implements IBaseAction {
    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    private final String COMPANY_ID="companyId";
    //请求参数
    private Map<String, Object> params = new HashMap<>();

    /**
     * The id is sent as a String. A null id becomes a null entry under companyId rather than an
     * absent key.
     */
    public GetJoinCompanyInfoAction(String companyId) {

        try {
            params.put(COMPANY_ID, companyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_JOIN_COMPANY_INFO, type, params, true);
    }
}
