/*
 * Triggers the invite-code send as a POST to SEND_INVITE_CODE with no parameters; unlike the
 * logout action, it passes an allocated empty map instead of null.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * <p><b>Description</b>: 发送邀请码
 */
public class SendInviteCodeAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Takes no input; params is never written, so getParams always sees it empty.
     */
    public SendInviteCodeAction() {

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SEND_INVITE_CODE, type, params, true);
    }
}
