/*
 * Builds a POST request for the IM user info endpoint that takes no arguments; the constructor
 * only sets the URL.
 */
package com.galtedex.ship_owner.model.net.action.chat;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class ImChatMiUserInfoAction implements IBaseAction {


    private String url = "";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * Stays an empty map, so getParams always sends no parameters along with the URL and POST
     * method.
     */
    private Map<String, Object> params = new HashMap<>();
    public ImChatMiUserInfoAction() {
        url = HttpUrlConstants.IM_CHAT_MI_USER_INFO_URL;

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
