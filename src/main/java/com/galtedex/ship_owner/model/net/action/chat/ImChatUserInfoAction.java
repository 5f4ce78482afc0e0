/*
 * Builds a POST request for one chat user's IM profile. The constructor sets the URL and stores
 * the given chat user name, and each getParams call combines them with the method through
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.chat;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class ImChatUserInfoAction implements IBaseAction {


    private String url = "";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();
    public ImChatUserInfoAction(String chatUserName) {
        url = HttpUrlConstants.IM_CHAT_USER_INFO_URL;

        try {


            // The name is stored as given, including null, since HashMap accepts null values.
            params.put("chatUserName", chatUserName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
