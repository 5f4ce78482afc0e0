/*
 * Builds a POST request for the full goods category list in one call; it takes no arguments.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.Map;

/**
 * 一次性加载全部货物分类
 */
public class GetGoodsCategoryListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * Never assigned, so getParams passes null as the parameter object rather than an empty map.
     */
    private Map<String, Object> params;

    public GetGoodsCategoryListAction() {

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_ALL_GOODS_CATEGORY, type, params, true);
    }
}
