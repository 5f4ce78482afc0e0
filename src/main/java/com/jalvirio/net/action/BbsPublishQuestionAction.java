/*
 * Builds the POST request that publishes a question with a title, content and images. The
 * constructor puts all four arguments into the map, and getParams passes the map with the publish
 * URL to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BbsPublishQuestionAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_PUBLISH_QUESTION_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * 发表问答
     * @param title 标题
     * @param content 内容
     * @param imgUrls 图片地址数组
     * @param imgSize 图片尺寸数组，对应封面图的位置，如果没有则不要传
     */
    public BbsPublishQuestionAction(String title, String content, List<String> imgUrls, String imgSize) {
        try {
            params.put("content", content);
            // The map holds the caller's list reference, so later changes to imgUrls show up in
            // this map when getParams is called.
            params.put("imgUrls", imgUrls);
            params.put("title", title);
            // Every key is always present, and a null imgSize or title is stored as a null value
            // under its key.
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
