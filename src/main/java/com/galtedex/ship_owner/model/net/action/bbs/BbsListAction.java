/*
 * Builds a paged POST request for the forum list. pageNum and pageSize go into the map as boxed
 * Integers, and getParams forwards the map with the true flag.
 */
package com.galtedex.ship_owner.model.net.action.bbs;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取论坛信息列表
 */

public class BbsListAction implements IBaseAction{
    private String url = HttpUrlConstants.BBSLIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * No range check is made, so any int, including zero or a negative value, is sent as given.
     */
    public BbsListAction(int pageNum, int pageSize){
        try {
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }
}
