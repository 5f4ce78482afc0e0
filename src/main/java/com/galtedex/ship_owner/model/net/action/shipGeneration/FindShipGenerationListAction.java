/*
 * Builds the POST request for a paged list of ship-generation entrustments, filtered by keyword,
 * trade order number, city and port. All six arguments go into the map without checks, and
 * getParams sends the map with the list URL through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.shipGeneration;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述:船舶代运委托列表
 */

public class FindShipGenerationListAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String KEY_WORD="keyword";
    private final String TRD_ORDER_NO="trdOrderNo";
    private final String PAGE_NUM="pageNum";
    private final String PAGE_SIZE="pageSize";
    private final String CITY_ID="cityId";
    private final String PORT_ID="portId";
    private Map<String ,Object>params = new HashMap<>();

 /**
     * @param pageNum 页码
     * @param pageSize 每页大小
     * @param keyword 第一次进入搜索默认为空字符串
     * @param cityId // 设置自己的城市,默认传“”
     * @param trdOrderNo // 贸易编号 第一次进入默认为空字符串
     * @param portId // 设置为自己所在的港口。默认为“”
     * */
    public FindShipGenerationListAction(int pageNum, int pageSize, String keyword, String trdOrderNo, String cityId, String portId) {
        try {
            // Text filters are put as given. The Javadoc asks for "" on first entry; a null would
            // be stored as a null value instead of being dropped.
            params.put(KEY_WORD, keyword);
            params.put(TRD_ORDER_NO, trdOrderNo);
            params.put(PAGE_NUM, pageNum);
            params.put(PAGE_SIZE, pageSize);
            params.put(CITY_ID, cityId);
            params.put(PORT_ID, portId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // Nothing in the map is changed here, so repeated calls carry the same filters and page.
        return RequestParamsFactory.createParams(HttpUrlConstants.FIND_SHIP_GENERATION_LIST, type,
                params, true);
    }
}
