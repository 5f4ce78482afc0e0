/*
 * Wraps a search keyword as a POST request to the store-area-list endpoint: the constructor fills
 * a one-entry map, and getParams hands it, with the endpoint and request type, to the shared
 * request factory.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetStoreAreaListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String,Object> params;
    private final String KEYWORD = "keyword";

    public GetStoreAreaListAction(String keyword){
        params = new HashMap<>();
        try {
            // The keyword sits under the key "keyword"; null or empty text is stored as given,
            // with no check here.
            params.put(KEYWORD,keyword);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_STORE_AREA_LIST, type, params, true);
    }
}
