/*
 * Builds the POST request for reporting a dynamic. The constructor fills a parameter map with the
 * dynamic ID and the report code. getParams then hands the URL, the method and that map to
 * RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *  举报接口
 */

public class BbsAccusationAction implements IBaseAction {

    private String url = BbsHttpUrlConstants.BBS_ACCUSATION_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param dynamicId 动态id
     * @param type 0-非法广告营销；1-低俗色情信息；2-谣言；3-人身攻击
     */
    public BbsAccusationAction(long dynamicId, String type) {
        try {
            params.put("dynamicId", dynamicId);
            // Inside the constructor the String parameter type shadows the request-method field,
            // so this line puts the report code, for example "2", while the field keeps POST; a
            // null code is stored as a null value.
            params.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
