/*
 * Builds a POST request for a ship's track history between two times. The constructor records the
 * ship id and both time strings, and getParams passes the fixed URL, the POST method and the
 * parameter map to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 船轨迹查询
 *
 */
public class QueryShipTrackAction implements IBaseAction {
    private String url = HttpUrlConstants.FIND_SHIP_TRACE_HISTORY_LIST_URL; // 数据请求地址
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param shipId
     * @param startTime    开始时间
     * @param endTime      结束时间
     */

    public QueryShipTrackAction(long shipId, String startTime, String endTime) {
        try {
            // The times go in as the given strings with no format or order check, so an end time
            // before the start time is passed on unchanged.
            params.put("shipId", shipId);
            params.put("startTime", startTime);
            params.put("endTime", endTime);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
