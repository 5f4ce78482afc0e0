/*
 * Builds a POST request for the role list. The constructor puts a fixed type of 1 in the map, and
 * getParams sends it to the role list URL through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetRoleListAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String TYPE = "type";

    private Map<String, Object> params = new HashMap<>();

    public GetRoleListAction() {

        try {
            // A constant, so every instance asks for the same role type.
            params.put(TYPE, 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_ROLE_LIST, type, params, true);
    }
}
