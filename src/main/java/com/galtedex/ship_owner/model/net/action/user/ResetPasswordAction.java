/*
 * Builds the password-reset POST: the new password is AES-encrypted under a fresh key, and the key
 * is RSA-encrypted into rsaEncryptKey. Both go into params with the plain mobile number, SMS code
 * and its id, and getParams posts them to the url field.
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

/**
 * <p><b>Description</b>: 重置登录密码
 */
public class ResetPasswordAction implements IBaseAction {
    /**
     * Set once from RESET_PASSWORD at construction; the field is private with no setter, so
     * getParams always reads this value.
     */
    private String url = HttpUrlConstants.RESET_PASSWORD;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    //请求参数名
    private final String MOBILE = "mobile";
    private final String PASSWORD = "password";
    private final String SSM_CAPTCHA = "ssmCaptcha";
    private final String SSM_CAPTCHA_ID = "ssmCaptchaId";
    private final String RSA_ENCRYPT_KEY = "rsaEncryptKey";
    //请求参数
    private Map<String, Object> params = new HashMap<>();

    /**
     * 构造函数
     *
     * @param mobile    手机号
     * @param password  登录密码
     * @param smsCode   短信验证码
     * @param smsCodeId 短信验证码Id
     */
    public ResetPasswordAction(String mobile, String password, String smsCode,
                               String smsCodeId) {
        try {
            // Key generation and AES encryption run before any put, so their failure leaves params
            // empty; a failing RSA step leaves mobile and password in but no key or SMS fields.
            String secretKey = AESUtils.generateKey();
            String secretPassWord = AESUtils.encrypt(secretKey, password);
            params.put(MOBILE, mobile);
            params.put(PASSWORD, secretPassWord);
            params.put(RSA_ENCRYPT_KEY, RSAUtils.encryptByPublicKey(secretKey));
            params.put(SSM_CAPTCHA, smsCode);
            params.put(SSM_CAPTCHA_ID, smsCodeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
