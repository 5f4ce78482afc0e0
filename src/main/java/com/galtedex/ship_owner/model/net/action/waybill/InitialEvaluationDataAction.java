/*
 * Builds a POST request for the evaluation initialisation endpoint. It takes no arguments and
 * sends an empty parameter map.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论初始化数据
 */

public class InitialEvaluationDataAction implements IBaseAction {
    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType
            .POST;

    /**
     * The map is created with the field and never filled, so every getParams call passes the same
     * empty map.
     */
    private Map<String, Object> params = new HashMap<>();

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants
                .GET_JUDGE_INIT, requestType, params, true);
    }
}
