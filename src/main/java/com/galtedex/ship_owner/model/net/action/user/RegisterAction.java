/*
 * Builds the registration POST: the mobile number, captcha, SMS captcha and its id go into params
 * in plain form, while the password is AES-encrypted under a new key whose RSA-encrypted form goes
 * under rsaEncryptKey. Only the holder of the matching RSA private key can recover that AES key
 * and then the password, and getParams posts the map to REGISTER_URL.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.commonlib.util.AESUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.RSAUtils;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * <p><b>Description</b>: 注册Action
 */
public class RegisterAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    //请求参数名
    private final String USERNAME = "username";
    private final String PASSWORD = "password";
    private final String CAPTCHA = "captcha";
    private final String SMS_CAPTCHA = "ssmCaptcha";
    private final String RSA_ENCRYPT_KEY = "rsaEncryptKey";
    private final String SMS_CAPTCHA_ID = "ssmCaptchaId";

    //请求参数
    private Map<String, Object> params = new HashMap<>();

    /**
     * 构造函数
     *
     * @param mobile       手机号
     * @param password     注册密码
     * @param captcha      验证码
     * @param smsCaptcha   短信验证码
     * @param smsCaptchaId 短信验证码ID
     */
    public RegisterAction(String mobile, String password, String captcha, String smsCaptcha,
                          String smsCaptchaId) {
        try {
            // Key generation and password encryption both run before any put, so if either throws,
            // params stays empty and the error is only logged through LogUtils.
            String key = AESUtils.generateKey();
            String pwdRsa = AESUtils.encrypt(key, password);
            params.put(USERNAME, mobile);
            params.put(PASSWORD, pwdRsa);
            params.put(CAPTCHA, captcha);
            params.put(SMS_CAPTCHA, smsCaptcha);
            // If RSA encryption of the key throws here, username, password, captcha and ssmCaptcha
            // are already in the map, but rsaEncryptKey and ssmCaptchaId are missing.
            params.put(RSA_ENCRYPT_KEY, RSAUtils.encryptByPublicKey(key));
            params.put(SMS_CAPTCHA_ID, smsCaptchaId);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.REGISTER_URL, type, params, true);
    }
}
