/*
 * Builds a POST request for one voyage's details from its waybill line id. The constructor creates
 * the map and fills it, and getParams passes it with SHIPROUTEDETAILS_URL to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务：航期列表
 */
public class ShipRouteDetailsAction implements IBaseAction {


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params ; // postParams

    /**
     * Key under which the line id is stored in the map.
     */
    private final String WAYBILLLINEID="waybillLineId";

    /**
     * 构造
     *
     * @param wayBillLineId  路线id
     */
    public ShipRouteDetailsAction(long wayBillLineId) {
        // The map is created before the try block, so it is non-null even if the put below throws.
        params = new HashMap<>(); // postParams
        try {
            params.put(WAYBILLLINEID,wayBillLineId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SHIPROUTEDETAILS_URL, type, params, true);
    }
}
