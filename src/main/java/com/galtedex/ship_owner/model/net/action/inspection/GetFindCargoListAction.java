/*
 * Looks up inspection cargo by name. The constructor stores the category name under
 * "categoryName", and getParams posts it to FIND_BY_NAME_CARGO_LIST.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile:根据货品名称获取寻查货品列表
 */

public class GetFindCargoListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String CATEGORY_NAME = "categoryName";
    private Map<String, Object> params;

    public GetFindCargoListAction(String categoryName) {
        // The map is created here instead of at the field, so it is in place before the put inside
        // the try block runs.
        params = new HashMap<>();
        try {
            // A null or empty name is stored as is; nothing trims or checks it before sending.
            params.put(CATEGORY_NAME, categoryName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FIND_BY_NAME_CARGO_LIST,
                type, params, true);
    }
}
