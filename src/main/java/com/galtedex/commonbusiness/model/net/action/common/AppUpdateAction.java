/*
 * Describes the app version-info request, a POST to the common host carrying the current client
 * type under appId.
 */
package com.galtedex.commonbusiness.model.net.action.common;

import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.config.HttpUrlConstants;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * App应用更新Action
 */
public class AppUpdateAction implements IBaseAction {

    private final String APP_ID = "appId";

    private Map<String, Object> params = new HashMap<>();
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    public AppUpdateAction() {
        try {
            // The client type is read once at construction, so a later change does not reach this
            // instance.
            params.put(APP_ID, CommonConstants.ClientType.currentType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public HttpRequestParams getParams() {
        // The host is read at each call, so the URL follows whichever host is current when params
        // are built.
        return RequestParamsFactory.createParams(HostManager.getInstance().getCommonHost() + HttpUrlConstants.versionInfoUrl, type, params, true);
    }
}
