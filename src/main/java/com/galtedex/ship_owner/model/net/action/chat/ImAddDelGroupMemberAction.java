/*
 * Builds a POST request that adds or removes members of an IM chat group. The constructor sets the
 * URL and records user, chat user name, group and action in a map, and getParams passes URL,
 * method and map to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.chat;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class ImAddDelGroupMemberAction implements IBaseAction {


    private String url = "";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;// TODO 默认使用post
    private Map<String, Object> params = new HashMap<>();
    /**
     * Each argument is stored unchanged under its key, and the int action is boxed to an Integer,
     * so the map ends up with four entries.
     */
    public ImAddDelGroupMemberAction(String userId, String chatUserName, String chatGroupId,int action) {
        url = HttpUrlConstants.IM_ADD_DEL_GROUPMEMBER_URL;
        try {

            params.put("userIds", userId);
            params.put("chatUserNames", chatUserName);
            params.put("chatGroupId", chatGroupId);
            params.put("action", action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
