/*
 * Requests IM account data for a chat group by GET. The constructor sets the URL and stores the
 * group id in the parameter map, and getParams passes the URL, method and map to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.chat;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class ImAccountsAction implements IBaseAction {

    /**
     * Starts empty and is replaced in the constructor, so every instance uses the IM accounts URL.
     */
    private String url = "";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.GET;// TODO 默认使用GET
    private Map<String, Object> params = new HashMap<>();

    public ImAccountsAction(String chatGroupId) {

        url = HttpUrlConstants.IM_ACCOUNTS_URL;
        try {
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
