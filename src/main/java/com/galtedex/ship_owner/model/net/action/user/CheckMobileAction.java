/*
 * Builds the POST request to the SSO_CHECK_MOBILE endpoint for one phone number.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * @类描述：检测手机号是否已存在
 */
public class CheckMobileAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String MOBILE = "mobile";


    private Map<String, Object> params = new HashMap<>();

    /**
     * The argument is named phoneNo but is stored under the key mobile. No format check or
     * trimming happens before it is passed on.
     */
    public CheckMobileAction(String phoneNo) {

        try {
            params.put(MOBILE, phoneNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SSO_CHECK_MOBILE, type, params, true);
    }


}
