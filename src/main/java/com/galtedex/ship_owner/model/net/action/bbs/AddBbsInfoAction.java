/*
 * Builds a POST request that adds a forum post. The constructor puts the text and the two image
 * URL lists into a map, and getParams passes URL, type, map and a true flag to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.bbs;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加论坛信息
 */

public class AddBbsInfoAction implements IBaseAction{
    private String url = HttpUrlConstants.ADDBBS_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public AddBbsInfoAction(String content, List<String> imgThumUrls, List<String> imgUrls){
        try {
            params.put("content", content);
            // The lists go into the map by reference; they are not copied.
            params.put("imgThumUrls", imgThumUrls);
            params.put("imgUrls", imgUrls);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }
}
