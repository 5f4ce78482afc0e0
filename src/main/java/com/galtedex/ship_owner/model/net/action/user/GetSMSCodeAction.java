/*
 * Builds a POST request for the SSO_GET_SMS_CODE address whose only parameter is the mobile number
 * passed to the constructor.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetSMSCodeAction implements IBaseAction {

    /**
     * 获取短信验证码接口
     */
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String MOBILE = "mobile";

    //请求参数
    private Map<String, Object> params = new HashMap<>();

    /**
     * The number is stored as the given String with no format check. A null mobile becomes a null
     * entry.
     */
    public GetSMSCodeAction(String mobile) {
        try {
            params.put(MOBILE, mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // Unlike GetImageCodeAction, which also uses an SSO address, this request goes as POST
        // with the true flag.
        return RequestParamsFactory.createParams(HttpUrlConstants.SSO_GET_SMS_CODE, type, params, true);
    }
}
