/*
 * Builds a POST request for goods categories loaded by level. No arguments are collected, so only
 * the URL and method make up the request.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.Map;

/**
 * 根据等级分别加载货物分类
 */
public class GetGoodsCategoryListByLevelAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * Never assigned, so the factory receives null for the parameters.
     */
    private Map<String, Object> params;

    public GetGoodsCategoryListByLevelAction() {

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_ALL_GOODS_CATEGORY_BY_LEVEL, type, params, true);
    }
}
