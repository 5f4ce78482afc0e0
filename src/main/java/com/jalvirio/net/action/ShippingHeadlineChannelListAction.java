/*
 * Describes a POST request for the shipping headline channel list that takes no arguments;
 * getParams always passes an empty parameter map with the fixed URL to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 航运头条频道列表
 *
 */
public class ShippingHeadlineChannelListAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.SHIPPING_HEADLINE_CHANNEL_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * Nothing is added here, so the params map stays empty for the life of the object.
     */
    public ShippingHeadlineChannelListAction() {

    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }

}
