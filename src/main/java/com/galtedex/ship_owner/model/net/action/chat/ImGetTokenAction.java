/*
 * Builds a GET request for an IM token for one user. The constructor sets the token URL and puts
 * the user id in the map, and getParams passes URL, method and map to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.chat;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class ImGetTokenAction implements IBaseAction {


    private String url = "";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.GET;// TODO 默认使用GET

    private Map<String, Object> params = new HashMap<>();
    public ImGetTokenAction(String userId) {
        url = HttpUrlConstants.IM_GETTOKEN_URL;

        try {


            // Stored under the key userId exactly as passed; repeated getParams calls reuse this
            // same map.
            params.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
