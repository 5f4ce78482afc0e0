/*
 * Builds the POST request that publishes a dynamic with content, images, a category, contact and
 * area data. The constructor copies all seven arguments into the map, and getParams passes it with
 * the topic URL to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BbsPublishTopicAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_PUBLISH_TOPIC_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * 发表动态
     * @param content 内容
     * @param imgUrls 图片地址数组
     * @param typeCode 分类
     * @param phone 电话
     * @param areaCode 地区编码
     * @param areaName 地区名称
     * @param imgSize 图片尺寸数组，对应封面图的位置，如果没有则不要传
     */
    public BbsPublishTopicAction(String content, List<String> imgUrls, int typeCode, String phone, String areaCode, String areaName, String imgSize) {
        try {
            params.put("content", content);
            // The map keeps a reference to the caller's list, not a copy, so adding images to it
            // after construction changes what later getParams calls pass.
            params.put("imgUrls", imgUrls);
            // The int category is boxed to an Integer and put under typeCode, even when it is 0.
            params.put("typeCode", typeCode);
            params.put("phone", phone);
            params.put("areaCode", areaCode);
            params.put("areaName", areaName);
            // No argument is checked or skipped, so all seven keys are always in the map, with any
            // null argument stored as a null value.
            params.put("imgSize", imgSize);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
