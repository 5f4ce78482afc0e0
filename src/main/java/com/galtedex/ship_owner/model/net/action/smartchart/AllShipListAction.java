/*
 * Builds a POST request for the ship list that carries one shipId string. getParams sends the map
 * to ALL_SHIP_LIST_URL with the true flag.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取全部船舶列表
 */

public class AllShipListAction implements IBaseAction{
    private String url = HttpUrlConstants.ALL_SHIP_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * This key constant is static, unlike the instance key constants in the other actions, so all
     * instances share it.
     */
    private static final String SHIP_ID = "shipId";
    private Map<String, Object> params = new HashMap<>();

    public AllShipListAction(String shipId){
        try {
            // shipId is a String here, while GetShipTraceAction sends a long id.
            params.put(SHIP_ID, shipId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }
}
