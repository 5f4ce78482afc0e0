/*
 * Builds the POST request that binds a mobile number, carrying the SMS captcha and its id, the
 * auth type, a state string, a union id and a head image value. The constructor stores the seven
 * values in one map, and getParams passes it with the bind-mobile endpoint to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:绑定手机号
 */
public class BindMobileAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String AUTHTYPE = "authType";
    private final String MOBILE ="mobile";
    private final String SSMCAPTCHA = "ssmCaptcha";
    /**
     * SSMCAPTCHAIDM holds the key ssmCaptchaId, so the ssmCaptchaIdm argument goes out under
     * ssmCaptchaId.
     */
    private final String SSMCAPTCHAIDM = "ssmCaptchaId";
    private final String UCSTATE ="ucState";
    private final String UNIONID ="unionId";
    private final String HEADIMG = "headImg";



    private Map<String, Object> params = new HashMap<>();

    /**
     * Only authType is a primitive, boxed to Integer. Every other argument is a String stored as
     * given, null included.
     */
    public BindMobileAction(int authType, String mobile, String ssmCaptcha,String ssmCaptchaIdm,String ucState,
                             String unionId,String headImg) {

        try{

            params.put(AUTHTYPE,authType);
            params.put(MOBILE,mobile);
            params.put(SSMCAPTCHA,ssmCaptcha);
            params.put(SSMCAPTCHAIDM,ssmCaptchaIdm);
            params.put(UCSTATE,ucState);
            params.put(UNIONID,unionId);
            params.put(HEADIMG,headImg);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.BIND_MOBILE, type, params,true);
    }
}
