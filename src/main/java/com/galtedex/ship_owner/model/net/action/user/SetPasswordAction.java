/*
 * Builds the set-password POST: the password is AES-encrypted under a newly generated key, that
 * key is RSA-encrypted, and the two go under password and rsaEncryptKey to the URL held in the url
 * field.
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
 * <p><b>Description</b>: 设置密码
 */
public class SetPasswordAction implements IBaseAction {
    private String url = HttpUrlConstants.SET_PASSWORD;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String PASSWORD = "password";
    private final String RSA_ENCRYPT_KEY = "rsaEncryptKey";
    private Map<String, Object> params = new HashMap<>();

    public SetPasswordAction(String password) {
        try {
            // Key generation and AES encryption come before any put, so if either fails the map
            // stays empty; if only the RSA step fails, password is present without its key.
            String secrectKey = AESUtils.generateKey();
            String secretPassWord = AESUtils.encrypt(secrectKey, password);
            params.put(PASSWORD, secretPassWord);
            params.put(RSA_ENCRYPT_KEY, RSAUtils.encryptByPublicKey(secrectKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
