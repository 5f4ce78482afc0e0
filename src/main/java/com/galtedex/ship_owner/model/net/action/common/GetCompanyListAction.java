/*
 * Builds a paged POST request for the company list, filtered by name and role. The constructor
 * fills a four-entry map, and getParams sends it to the company list URL through
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetCompanyListAction implements IBaseAction{

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String COMPANY_NAME = "companyName";
    private final String PAGE_NUM = "pageNum";
    private final String PAGE_SIZE = "pageSize";
    private final String COMPANY_ROLE = "companyRole";


    private Map<String, Object> params = new HashMap<>();

    /**
     * The int parameter type shadows the RequestType field of the same name, so inside this
     * constructor type means the role value that is put under companyRole.
     */
    public GetCompanyListAction(String companyName, int pageNum, int pageSize, int type) {

        try {
            params.put(COMPANY_NAME, companyName);
            params.put(PAGE_NUM, pageNum);
            params.put(PAGE_SIZE, pageSize);
            params.put(COMPANY_ROLE, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // Here type is the RequestType field again, because the constructor parameter is out of
        // scope.
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_COMPANY_LIST, type, params, true);
    }
}
