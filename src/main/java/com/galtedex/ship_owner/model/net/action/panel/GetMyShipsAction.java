/*
 * Builds a paged, keyword-filtered POST request descriptor for the GET_MY_SHIPS endpoint constant.
 * All three values are captured in a map when the object is built.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetMyShipsAction implements IBaseAction {

    private final String KEY_WORD = "keyword";


    private Map<String, Object> params = new HashMap<>();

    /**
     * pageNum and pageSize are autoboxed to Integer and stored without any range check. A null
     * keyword is kept as a null map value.
     */
    public GetMyShipsAction(String keyword, int pageNum, int pageSize) {
        try {
            params.put(KEY_WORD, keyword);
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_MY_SHIPS, HttpRequestParams.RequestType.POST, params, true);
    }
}
