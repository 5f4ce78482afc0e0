package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Get last ship detail action.
 */
public class GetLastShipDetailAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Get last ship detail action.
     *
     * @param shipId the ship id
     */
    public GetLastShipDetailAction(String shipId) {
        // shipId is a String here, unlike the long taken by GetShipDetailAction. A null id is
        // stored as a null value.
        try {
            params.put("shipId", shipId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * URL and method are fixed; only shipId varies.
     */
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_LAST_SHIP_DETAIL, type, params, true);
    }
}
