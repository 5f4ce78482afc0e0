/*
 * Builds a POST request that unfollows one ship, identified by its id. The constructor puts the id
 * into the parameter map, and getParams combines the fixed UNFOLLOW_SHIP_URL, the POST method and
 * the map through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 取关船
 */
public class UnFollowShipAction implements IBaseAction {

    private String url = HttpUrlConstants.UNFOLLOW_SHIP_URL; // 数据请求地址
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     * @param shipId
     */
    public UnFollowShipAction(long shipId) {
        try {
            // No range check is made, so an id of 0 or below is sent as is.
            params.put("shipId",shipId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
