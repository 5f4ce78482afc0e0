/*
 * Builds the request for the SSO_GET_IMG_CODE address from a single captcha id. Unlike the other
 * actions here, it uses GET and passes false as the last argument to
 * RequestParamsFactory.createParams.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetImageCodeAction implements IBaseAction {

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.GET;
    private final String CAPTCHA_ID="captchaId";
    //请求参数
    private Map<String, Object> params = new HashMap<>();

    /**
     * A null captchaId is stored as a null value, and the map holds only this one captchaId entry.
     */
    public GetImageCodeAction(String captchaId) {
        try {
            params.put(CAPTCHA_ID, captchaId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SSO_GET_IMG_CODE, type, params, false);
    }
}
