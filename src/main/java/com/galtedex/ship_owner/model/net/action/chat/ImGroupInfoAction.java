/*
 * Builds a POST request for an IM chat group's details. The constructor sets the group info URL
 * and puts the group id into the map, which getParams forwards with the URL and method to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.chat;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class ImGroupInfoAction implements IBaseAction {


    private String url = "";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();
    public ImGroupInfoAction(String chatGroupId) {
        url = HttpUrlConstants.IM_GROUP_INFO_URL;

        try {


            // The map holds only this entry, keyed chatGroupId.
            params.put("chatGroupId", chatGroupId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
