/*
 * Builds the POST request for a dynamic's H5 detail view. The constructor puts the ID and the
 * plate code into the map, and getParams passes the map with the H5 URL to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * H5动态详情
 */

public class BbsH5InfoAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.Bbs_H5_INFO_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param id 动态详情ID
     * @param plate 0海事会 1航海技术 2航运移动 3求职招聘 4news industry 5海事专家
     */
    public BbsH5InfoAction(long id, int plate) {
        try {
            // Both values go in with no zero check, so id 0 and plate 0 are sent as they are;
            // plate 0 is a listed code.
            params.put("id", id);
            params.put("plate", plate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
