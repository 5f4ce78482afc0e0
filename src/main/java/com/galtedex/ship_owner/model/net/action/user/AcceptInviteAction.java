/*
 * Builds the POST request that accepts an invitation. It sends the company id, the invitation id
 * and a type string to the accept-invite endpoint through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class AcceptInviteAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String COMPANY_ID = "companyId";
    private final String ID = "id";
    private final String TYPE = "type";


    private Map<String, Object> params = new HashMap<>();

    /**
     * Both long ids are autoboxed to Long. The map ends with three entries, and a null type is
     * kept as a null value.
     */
    public AcceptInviteAction(long companyId,long id,String type) {

        try{
            params.put(COMPANY_ID,companyId);
            params.put(ID,id);
            params.put(TYPE,type);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.ACCEPT_INVITE, type, params,true);
    }
}
