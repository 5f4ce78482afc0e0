/*
 * Builds a POST request that asks the server whether a company name or registration number is
 * already in use. The constructor stores both arguments in a map, and getParams passes it to
 * RequestParamsFactory for the CHECK_COMPANY_UNIQUE address.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 校验公司名称/登记号 是否有重复
 */
public class CheckCompanyUniqueAction implements IBaseAction {

    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params;

    /**
     * Both keys are always added; a null argument still appears in the map, since HashMap keeps
     * null values.
     */
    public CheckCompanyUniqueAction(String companyName, String orgnazationCode) {
        params = new HashMap<>();
        params.put("companyName", companyName);
        params.put("orgnazationCode", orgnazationCode);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.CHECK_COMPANY_UNIQUE, requestType, params, true);
    }
}
