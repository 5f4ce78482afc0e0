/*
 * Builds the POST request for a paged question list of one type. The constructor stores the type
 * and an optional cursor, and getParams sends the map with the list URL through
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
 *  问答列表
 */

public class BbsQuestionListAction implements IBaseAction {

    private String url = BbsHttpUrlConstants.BBS_QUESTION_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param typeCode 类型
     * @param lastId   数据列表最后一次请求Id
     */
    public BbsQuestionListAction(String typeCode, long lastId) {
        try {
            // typeCode is always put; a null is kept as a null value under the key.
            params.put("typeCode", typeCode);
            // lastId 0 leaves out the cursor, so ("2", 0) sends only typeCode and ("2", 61) adds
            // lastId=61.
            if (lastId != 0)
                params.put("lastId", lastId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
