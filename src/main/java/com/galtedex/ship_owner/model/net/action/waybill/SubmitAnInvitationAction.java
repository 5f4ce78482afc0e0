/*
 * Builds a POST request that submits an invitation for a named person, reached by phone number, to
 * a task role.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交邀请
 */

public class SubmitAnInvitationAction implements IBaseAction {
    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType
            .POST;

    private Map<String, Object> params;

    /**
     * All three parameters are Strings, so a call site that swaps them still compiles and sends
     * mismatched values. None of them is checked, and taskRoleId is kept as text.
     */
    public SubmitAnInvitationAction(String assignName, String phone, String taskRoleId) {
        params = new HashMap<>();
        params.put("assignName", assignName);
        params.put("phone", phone);
        params.put("taskRoleId", taskRoleId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants
                .SUBMIT_AN_INVITATION, requestType, params, true);
    }
}
