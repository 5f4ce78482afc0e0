/*
 * Builds the POST request that adds a user, by phone and name, to the company's users along with a
 * list of role codes.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddUserToCompanyUserAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String PHONE = "phone";
    /**
     * ROLE_IDS holds the key roleCode, under which the role code list is stored.
     */
    private final String ROLE_IDS = "roleCode";
    private final String USER_NAME = "userName";


    private Map<String, Object> params = new HashMap<>();

    public AddUserToCompanyUserAction(String phone,List<String> roleCode,String userName) {
        params.put(PHONE, phone);
        // The list itself is stored, not a copy, so later changes to it show up in the map that
        // getParams passes.
        params.put(ROLE_IDS, roleCode);
        params.put(USER_NAME, userName);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.ADD_USER_TO_COMPANY_USER, type, params, true);
    }
}
