/*
 * Builds a POST request for the inspection information of one ship, keyed by its numeric id and
 * sent to FIND_SHIP_INFO_INSPECTION. The constructor fills the map once, and each getParams call
 * runs RequestParamsFactory with that map, POST and true.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Get ship detail inspection action.
 */
public class GetShipDetailInspectionAction implements IBaseAction {

    private HttpRequestParams.RequestType type =
            HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Get ship detail inspection action.
     *
     * @param shipId the ship id
     */
    public GetShipDetailInspectionAction(long shipId) {
        try {
            // Stored as a Long under shipId, with the same key and type as in GetShipDetailAction,
            // so both requests carry an identical parameter map for the same ship.
            params.put("shipId", shipId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FIND_SHIP_INFO_INSPECTION,
                type,
                params,
                true);
    }
}
