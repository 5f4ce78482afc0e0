/*
 * Builds a POST request that changes the password for a mobile number, encrypting the new password
 * before it is sent. Each instance generates its own AES key. The password is AES-encrypted with
 * that key, and the key itself is sent RSA-encrypted with a public key under rsaEncryptKey.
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
 * 描述：修改密码
 */

public class UpdatePasswordAction implements IBaseAction {

    private String url = HttpUrlConstants.UPDATE_PASSWORD;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String MOBILE = "mobile";
    private final String PASSWORD = "password";
    private final String RSA_ENCRYPT_KEY = "rsaEncryptKey";
    private Map<String, Object> params;

    public UpdatePasswordAction(String mobile, String password) {
        params = new HashMap<>();
        // The AES key must exist before both encryption steps. If key generation throws, the map
        // stays empty. If the RSA step throws, only mobile is present.
        try {
            String aesKey = AESUtils.generateKey();
            params.put(MOBILE, mobile);
            params.put(RSA_ENCRYPT_KEY, RSAUtils.encryptByPublicKey(aesKey));
            params.put(PASSWORD, AESUtils.encrypt(aesKey, password));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
