/*
 * Builds a POST request for a ship's voyage list from a single ship id. The constructor stores the
 * id in the parameter map, and getParams hands the fixed URL, method and map to
 * RequestParamsFactory, so a request built from this object always carries that one id.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 历史轨迹
 */
public class MapHistoryAction implements IBaseAction {

    private String url = HttpUrlConstants.FIND_SHIP_VOYAGE_LIST_URL; // 数据请求地址
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     */
    public MapHistoryAction(long shipId) {
        try {
            // Stored as a boxed Long under "shipId", with no check for zero or negative ids.
            params.put("shipId", shipId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
