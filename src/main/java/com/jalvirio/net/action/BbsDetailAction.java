/*
 * Builds the POST request for a dynamic's detail, with an optional comment cursor, and getParams
 * passes the map to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 动态详情
 */

public class BbsDetailAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_DETAIL_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public BbsDetailAction(long dynamicId, long lastCommentId) {
        try {
            // The dynamic ID is put with no zero check, so 0 is sent as a real value.
            params.put("dynamicId", dynamicId);
            // lastCommentId 0 leaves the cursor key out; a value like 350 is sent as
            // lastCommentId=350.
            if (lastCommentId != 0)
                params.put("lastCommentId", lastCommentId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
