/*
 * Builds the POST request for the paged fuel report. It holds the page number and page size in a
 * map that getParams passes with the FUEL_LIST address to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 燃油报表
 */

public class FuelListAction implements IBaseAction{

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;

    //请求参数
    private Map<String, Object> params=new HashMap<>();

    /**
     * The keys are written as literals here, so new FuelListAction(2, 20) stores pageNum=2 and
     * pageSize=20.
     */
    public FuelListAction(int pageNum, int pageSize) {
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FUEL_LIST, type, params, true);
    }
}
