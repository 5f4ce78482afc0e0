/*
 * Builds a POST request for information looked up by an MMSI string together with a ship id
 * string. Both are stored in the parameter map and sent to GET_MMSI_INFORMATION through
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Get mmsi information action.
 */
public class GetMmsiInformationAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    public GetMmsiInformationAction(String mmsi, String shipId) {
        try {
            // Both values go in as given, so null or empty strings are still sent under their
            // keys. GetShipLocationAction, by contrast, leaves empty ids out.
            params.put("mmsi", mmsi);
            params.put("shipId", shipId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_MMSI_INFORMATION, type, params, true);
    }
}
