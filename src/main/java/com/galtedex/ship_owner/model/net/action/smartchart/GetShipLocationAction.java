/*
 * Builds a POST request for the latest track of a ship, sent to
 * FIND_SHIP_LATEST_TRACE_BY_SHIPID_URL. The constructor adds only the ids that are present, and
 * getParams forwards the resulting map with POST and true to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import android.text.TextUtils;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Ship location action.
 */
public class GetShipLocationAction implements IBaseAction {

    private HttpRequestParams.RequestType type =
            HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Ship location action.
     *
     * @param shipId    ship id
     * @param waybillId way bill id
     */
    public GetShipLocationAction(String shipId, String waybillId) {
        try {
            // TextUtils.isEmpty is true for null and for a zero-length string, so such an id is
            // left out of the map entirely. For example, shipId "" with waybillId "W1" gives a map
            // holding only waybillId, and two nulls give an empty map.
            if (!TextUtils.isEmpty(shipId)) {
                params.put("shipId", shipId);
            }

            if (!TextUtils.isEmpty(waybillId)) {
                params.put("waybillId", waybillId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FIND_SHIP_LATEST_TRACE_BY_SHIPID_URL,
                type,
                params,
                true);
    }
}
