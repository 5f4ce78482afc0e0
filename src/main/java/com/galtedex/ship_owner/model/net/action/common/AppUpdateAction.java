/*
 * Builds a POST request to the app update URL carrying a fixed app id. The constructor fills the
 * map once, and getParams passes it to RequestParamsFactory along with that URL.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class AppUpdateAction implements IBaseAction{

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String APP_ID = "appId";

    private Map<String, Object> params = new HashMap<>();

    public AppUpdateAction() {

        try {
            // The value is a constant rather than an argument, so every instance sends the same id
            // under the appId key.
            params.put(APP_ID, "A002");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.APP_UPDATE, type, params, true);
    }

}
