/*
 * Builds POST parameters that set the user's nickname, adding the value only when it is non-empty;
 * getParams passes the map with the SET_NICKNAME URL to RequestParamsFactory.
 */
package com.jalvirio.net.action.user;

import android.text.TextUtils;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置用户昵称
 *
 */
public class SetNickNameAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private String NICKNAME = "nickName";
    private Map<String, Object> params = new HashMap<>();

    public SetNickNameAction(String nickName) {
        // TextUtils.isEmpty is true for both null and zero-length strings, so either one leaves
        // the map empty rather than holding a nickName entry.
        if(!TextUtils.isEmpty(nickName)){
            params.put(NICKNAME, nickName);
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(BbsHttpUrlConstants.SET_NICKNAME, type, params, true);
    }
}
