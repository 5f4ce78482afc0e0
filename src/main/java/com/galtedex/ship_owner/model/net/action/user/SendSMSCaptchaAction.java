/*
 * Requests an SMS captcha for a mobile number: getParams posts to GET_SMS_CAPTCHA the plain
 * number, the same number AES-encrypted under a fresh key as mobileCiphertext, the RSA-encrypted
 * key as randomKey, and an int type.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.commonlib.util.AESUtils;
import com.galtedex.commonlib.util.RSAUtils;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class SendSMSCaptchaAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String MOBILE = "mobile";
    private final String RANDOMKEY = "randomKey";
    private final String TYPE = "type";
    private Map<String, Object> params = new HashMap<>();

    /**
     * The int parameter type shadows the request-type field, so here type is the SMS type put
     * under the key type, while getParams reads the field.
     */
    public SendSMSCaptchaAction(String mobile, int type) {
        try {
            String key = AESUtils.generateKey();
            params.put(MOBILE, mobile);
            params.put("mobileCiphertext", AESUtils.encrypt(key, mobile));
            params.put(RANDOMKEY, RSAUtils.encryptByPublicKey(key));
            params.put(TYPE, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_SMS_CAPTCHA, type, params, true);
    }
}
