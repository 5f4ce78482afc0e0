/*
 * Builds a POST search for unbid goods from keyword, tonnage, publish mode, loading date range,
 * loading port and goods category. The constructor fills the parameter map once, and getParams
 * passes that same map with the fixed URL to RequestParamsFactory each time it is called.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 地图-搜索货物
 */
public class MapSearchGoodsAction implements IBaseAction {

    private String url = HttpUrlConstants.FIND_UNBID_MATERIAL_LIST_URL; // 数据请求地址
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param keyword      搜索词
     * @param categoryId   货种ID
     * @param publicType   发布模式
     * @param loadDateStart 装货时间:开始时间
     * @param loadDateEnd   装货时间:结束时间
     * @param portId       装货地ID
     * @param total        舱位吨数
     */
    public MapSearchGoodsAction(String keyword, String total, String publicType, String loadDateStart, String loadDateEnd, long portId, long categoryId) {
        try {
            // The five string values are put even when null or empty, so each of these keys is
            // always present in the map.
            params.put("keyword", keyword);
            params.put("total", total);
            params.put("publicType", publicType);
            params.put("loadDateStart", loadDateStart);
            params.put("loadDateEnd", loadDateEnd);
            // Ids of zero or below leave the key out: portId 0 sends no portId, while categoryId
            // 12 sends categoryId 12.
            if (portId > 0) {
                params.put("portId", portId);
            }
            if (categoryId > 0) {
                params.put("categoryId", categoryId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
