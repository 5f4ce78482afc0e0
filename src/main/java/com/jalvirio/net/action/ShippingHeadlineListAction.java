/*
 * Builds POST parameters for fetching shipping headlines. pageSize is always put, while lastAdId
 * and channelId are included only when non-zero, so callers pass zero to leave either one out.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 请求航运头条列表
 *
 */
public class ShippingHeadlineListAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.SHIPPING_HEADLINE_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public ShippingHeadlineListAction(int pageSize,long lastAdId,long channelId) {
        try {
            params.put("pageSize", pageSize);
            // For example (20, 0, 3) yields {pageSize=20, channelId=3}, and (20, 0, 0) yields just
            // {pageSize=20}.
            if (lastAdId != 0) {
                params.put("lastAdId", lastAdId);
            }
            if (channelId != 0) {
                params.put("channelId", channelId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
