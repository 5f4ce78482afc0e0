/*
 * Builds a POST request for one typhoon's details by its numeric id, sent to the MAP_GET_WIND_INFO
 * URL held in a field. The constructor stores the id, and getParams passes the URL, POST, the map
 * and true to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Get typhoon info action.
 */
public class GetTyphoonInfoAction implements IBaseAction {

    private String url = HttpUrlConstants.MAP_GET_WIND_INFO;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Get typhoon info action.
     *
     * @param tfId the tf id
     */
    public GetTyphoonInfoAction(long tfId) {
        try {
            // Autoboxed to a Long under the key tfId. No range check is made, so any long value,
            // zero included, is sent.
            params.put("tfId", tfId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
