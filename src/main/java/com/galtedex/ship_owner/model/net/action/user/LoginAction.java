/*
 * Builds the POST login request from a phone number and password: the password is AES-encrypted
 * under a fresh key, that key is RSA-encrypted, and getParams passes the map to
 * RequestParamsFactory with USER_LOGIN.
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

public class LoginAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String username = "username";
    private final String password = "password";
    private Map<String, Object> params = new HashMap<>();

    public LoginAction(String phoneNo, String pwd) {
        // If key generation fails, the map stays empty; if a later encryption step fails, only the
        // entries already put remain, and the exception is only printed.
        try {
            String key = AESUtils.generateKey();
            params.put(username, phoneNo);
            params.put(password, AESUtils.encrypt(key, pwd));
            params.put("rsaEncryptKey", RSAUtils.encryptByPublicKey(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.USER_LOGIN, type, params, true);
    }
}
