/*
 * Searches inspection ships by a keyword, stored under "keyword" and posted to GET_FIND_SHIP_LIST.
 * FindUnbindWaybillAction sends the same key alongside its paging and status fields.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * @Explain 根据名称获取寻查船的列表
 */

public class GetFindShipListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String KEY_WORD = "keyword";
    private Map<String, Object> params;

    public GetFindShipListAction(String keyword) {
        params = new HashMap<>();
        try {
            // The keyword is stored unchanged, so null or an empty string goes to the factory as
            // is.
            params.put(KEY_WORD, keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_FIND_SHIP_LIST,
                type, params, true);
    }
}
