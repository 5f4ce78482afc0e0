/*
 * Builds a POST request for keyword suggestions in the search module, sending one keyword. It uses
 * the same URL and key as SearchSuggestionAction, so both classes yield the same request for the
 * same input.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 船联商城-搜索模块-搜索提示联想词
 */
public class SearchShipSuggestionAction implements IBaseAction {

    private String url = HttpUrlConstants.FIND_MATERIAL_LIST_BY_CON; // 数据请求地址
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param keywords 搜索词
     */
    public SearchShipSuggestionAction ( String keywords) {
        try {
            // The argument is stored under the singular key "keyword" even though the parameter is
            // named keywords, and a null or empty string is put as given.
            params.put("keyword", keywords);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
