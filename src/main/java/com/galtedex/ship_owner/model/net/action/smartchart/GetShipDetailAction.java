/*
 * Builds a POST request for the details of one ship, identified by a numeric id. The constructor
 * stores the id, and getParams sends the map to GET_SHIP_DETAIL with POST and true through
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
 * The type Get ship detail action.
 */
public class GetShipDetailAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Get ship detail action.
     *
     * @param shipId the ship id
     */
    public GetShipDetailAction(long shipId) {
        try {
            // The long id is autoboxed to a Long. GetLastShipDetailAction and
            // GetShipLocationAction put shipId in as a String instead, so the value type under
            // this key differs between these requests.
            params.put("shipId", shipId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(
                HttpUrlConstants.GET_SHIP_DETAIL,
                type,
                params,
                true);
    }
}
