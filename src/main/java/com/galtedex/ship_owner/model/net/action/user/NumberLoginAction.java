/*
 * Builds the SMS-code login request: the constructor stores the mobile number, the captcha and its
 * id under userName, ssmCaptcha and ssmCaptchaId, and getParams posts them to NUMBER_LOGIN.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class NumberLoginAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String USERNAME = "userName";
    private final String SMS_CAPTCHA = "ssmCaptcha";
    private final String SMS_CAPTCHA_ID = "ssmCaptchaId";
    private Map<String, Object> params = new HashMap<>();

    public NumberLoginAction(String mobile, String ssmCaptcha, String ssmCaptchaId) {
        // The three values are stored unencrypted, unlike the password actions; HashMap accepts
        // null values, so a null argument becomes a null entry, and the catch only logs through
        // LogUtils if a put throws.
        try {
            params.put(USERNAME, mobile);
            params.put(SMS_CAPTCHA, ssmCaptcha);
            params.put(SMS_CAPTCHA_ID, ssmCaptchaId);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.NUMBER_LOGIN, type, params, true);
    }
}
