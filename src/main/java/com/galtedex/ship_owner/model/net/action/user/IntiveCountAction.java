/*
 * Builds a POST request for the GET_INVITED_USERS address from the caller's statistics type plus
 * the current user id read from UserManager.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class IntiveCountAction implements IBaseAction {

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    private final String TYPE="type";
    //请求参数
    private Map<String, Object> params=new HashMap<>();

    public IntiveCountAction(int statisticsType){
        try {
            params.put(TYPE,statisticsType);
            // The user id is read once, when the action is built. If this call throws, the catch
            // leaves the map with only the type entry, because that entry was put first.
            params.put("inviterId", UserManager.getInstance().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_INVITED_USERS, type, params, true);
    }
}
