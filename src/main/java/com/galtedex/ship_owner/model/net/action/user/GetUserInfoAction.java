/*
 * Builds a POST request for the GET_USER_INFO address with one boolean parameter, needChatPwd,
 * taken from the constructor argument.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取用户相关的信息
 */
public class GetUserInfoAction implements IBaseAction {

    /**
     * 请求类型
     */
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    //请求参数
    private Map<String, Object> params = new HashMap<>();

    /**
     * The boolean is autoboxed to a Boolean, so the map holds true or false under needChatPwd and
     * never null.
     */
    public GetUserInfoAction(boolean needChat) {
        params.put("needChatPwd", needChat);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_USER_INFO, type, params, true);
    }
}
