/*
 * Wraps one company id as a POST request to the company-details endpoint: the constructor puts the
 * id in a map, and getParams passes that map to the shared request factory.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetQueryCompanyDetailsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params;

    private final String ID = "id";

    public GetQueryCompanyDetailsAction(String  id){
        params = new HashMap<>();
        try {
            // Stored under the key "id"; a null id becomes a null value, since HashMap allows
            // nulls.
            params.put(ID,id);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_QUERY_COMPANY_DETAILS, type, params, true);
    }
}
