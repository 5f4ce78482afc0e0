/*
 * Requests the commodity inspection list as a POST to GET_COMMODITY_INSPECTION_LIST. The
 * constructor takes nothing, so the map passed to the factory stays empty.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetCommodityInspectionListAction implements IBaseAction {
    /**
     * The request method is kept in a field, but nothing in the class changes it, so every request
     * from this class is a POST.
     */
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetCommodityInspectionListAction () {
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_COMMODITY_INSPECTION_LIST,
                type, params, true);
    }
}
