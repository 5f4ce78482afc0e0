/*
 * Builds a POST request that updates the current user's profile and sends only the fields the
 * caller actually supplied. The constructor fills the parameter map once, and getParams passes
 * that map with the endpoint to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import android.text.TextUtils;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class UpdateCurUserAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String HEADURL = "headUrl";//头像
    private final String USER_NAME = "userName";
    private Map<String, Object> params;

    /**
     * Any argument that is null or empty is left out of the map. For example, ("", "Tom", null)
     * sends only userName=Tom.
     */
    public UpdateCurUserAction(String headUrl, String userName, String backGroundUrl) {
        params = new HashMap<>();
        if (!TextUtils.isEmpty(headUrl)) params.put(HEADURL, headUrl);
        if (!TextUtils.isEmpty(userName)) params.put(USER_NAME, userName);
        if (!TextUtils.isEmpty(backGroundUrl)) params.put("backGroundUrl", backGroundUrl);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.UPDATE_CUR_USER, type, params, true);
    }
}
