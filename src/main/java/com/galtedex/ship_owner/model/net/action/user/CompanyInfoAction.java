/*
 * Builds the POST request for one company's details, sending its companyId to the
 * GET_MY_COMPANY_DETAILS endpoint constant via RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class CompanyInfoAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String COMPANY_ID = "companyId";


    private Map<String, Object> params = new HashMap<>();

    /**
     * The long id is boxed to Long. A value of 0 is still stored, as nothing here validates the
     * id.
     */
    public CompanyInfoAction(long companyId) {
        params.put(COMPANY_ID, companyId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_MY_COMPANY_DETAILS, type, params, true);
    }
}
