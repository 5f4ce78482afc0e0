/*
 * Builds the parameters for a POST request to the maritime news list endpoint, carrying the
 * caller's lastPublishTime as its only parameter; getParams hands the fixed URL, method and map to
 * RequestParamsFactory each time it is called.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:请求航运快讯列表
 *
 */
public class MaritimeListAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.MARITIME_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();


    public MaritimeListAction(String lastPublishTime) {
        try {
            // The string is stored as given, and HashMap accepts null values, so a null time is
            // kept as a null entry rather than left out.
            params.put("lastPublishTime", lastPublishTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
