/*
 * Builds the POST request that removes one user from the company's users, sending the user id and
 * an int type.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class DeleteUserFromCompanyUserAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String USER_ID = "userId";


    private Map<String, Object> params = new HashMap<>();

    /**
     * The int parameter type shadows the request-type field, so the put below stores this int
     * under the key type. getParams still reads the POST field.
     */
    public DeleteUserFromCompanyUserAction(long userId, int type) {

        params.put(USER_ID, userId);
        params.put("type", type);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.DELETE_USER_FROM_COMPANY_USER, type, params, true);
    }
}
