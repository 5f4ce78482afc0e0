/*
 * Builds a POST request for the dictionary items of one code. The constructor stores the code's
 * value under dictCode, and getParams sends it to DICT_ITEM_BY_CODE with the true flag.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.manager.DictManager;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取数据字典
 */

public class GetDictItemByCodeAction implements IBaseAction{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    public GetDictItemByCodeAction(DictManager.DictCode dictCode){
        try {
            // A null dictCode throws NullPointerException here, and the catch prints it. The map
            // then stays empty, so no dictCode is sent.
            params.put("dictCode", dictCode.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.DICT_ITEM_BY_CODE, type, params, true);
    }
}
