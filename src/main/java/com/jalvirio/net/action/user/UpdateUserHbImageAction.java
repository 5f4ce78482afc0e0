/*
 * Builds POST parameters that update the user's head image URL and background image URL. Each one
 * is added only if it is non-empty, so one can be changed without the other.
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
 *  更新个人动态头像和背景图
 *
 */
public class UpdateUserHbImageAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public UpdateUserHbImageAction(String headUrl, String backGroundUrl) {
        // Each URL is checked on its own: ("a.png", null) yields only {headUrl=a.png}, and two
        // empty values leave the map empty.
        if(!TextUtils.isEmpty(headUrl)){
            params.put("headUrl", headUrl);
        }
        if(!TextUtils.isEmpty(backGroundUrl)){
            params.put("backGroundUrl", backGroundUrl);
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(BbsHttpUrlConstants.UPDATE_USER_HBIMAGE, type, params, true);
    }
}
