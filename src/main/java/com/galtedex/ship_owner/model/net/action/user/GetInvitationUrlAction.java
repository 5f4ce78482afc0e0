/*
 * Builds a POST request for the GET_INVITATION_URL address. It takes no arguments, so every
 * instance sends the same single entry, type=1.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetInvitationUrlAction implements IBaseAction {

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    private final String TYPE="type";
    //请求参数
    private Map<String, Object> params = new HashMap<>();

    public GetInvitationUrlAction( ) {
        try {
            // The value is the Integer 1 under the key "type". The field named type is the request
            // method, not this entry.
            params.put(TYPE,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_INVITATION_URL, type, params, true);
    }
}
