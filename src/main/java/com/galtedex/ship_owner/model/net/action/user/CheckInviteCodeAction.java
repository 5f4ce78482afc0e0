/*
 * Builds the POST request that sends an invite code, paired with a numeric smsId, to the
 * check-invite-code endpoint.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class CheckInviteCodeAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String CODE = "code";
    private final String SMS_ID = "smsId";

    private Map<String, Object> params = new HashMap<>();

    /**
     * smsId is boxed to Long, and the code String is stored as given. An empty or null code still
     * produces an entry, since nothing is checked locally.
     */
    public CheckInviteCodeAction(String code, long smsId) {

        try {
            params.put(CODE, code);
            params.put(SMS_ID, smsId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.CHECK_INVITE_CODE, type, params,true);
    }


}
