/*
 * Sends a new nickname: the constructor stores it under nickName, and getParams posts the map to
 * SET_NICKNAME.
 */
package com.galtedex.ship_owner.model.net.action.user;

import android.text.TextUtils;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class SetNickNameAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private String NICKNAME = "nickName";
    private Map<String, Object> params = new HashMap<>();

    public SetNickNameAction(String nickName) {
        // TextUtils.isEmpty treats null and "" alike, so for either one the key is omitted and
        // getParams is given an empty map instead of a blank nickname.
        if (!TextUtils.isEmpty(nickName))
            params.put(NICKNAME, nickName);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SET_NICKNAME, type, params, true);
    }
}
