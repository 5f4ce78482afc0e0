/*
 * Builds the POST request that searches companies by name. The constructor fills a map with a
 * fixed role value of 1 and the caller's search text, and getParams hands that map with the
 * FIND_COMPANY_LIST address to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class FindOwnerCompanyNameAction implements IBaseAction {

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;

    //角色 1船东
    private final String COMPANY_ROLE="companyRole";
    //关键字
    private final String COMPANY_NAME="companyName";
    //请求参数
    private Map<String, Object> params = new HashMap<>();

    /**
     * A null or empty companyName is stored as it is, because HashMap accepts null values. The
     * role entry is always the Integer 1.
     */
    public FindOwnerCompanyNameAction(String  companyName) {
        try {
            params.put(COMPANY_ROLE, 1);
            params.put(COMPANY_NAME, companyName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FIND_COMPANY_LIST, type, params, true);
    }
}
