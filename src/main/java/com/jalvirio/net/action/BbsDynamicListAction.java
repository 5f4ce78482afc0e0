/*
 * Builds the POST request for a paged list of dynamics of one type. The constructor stores the
 * type, the page size and an optional last-ID cursor, and getParams sends them with the list URL
 * through RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class BbsDynamicListAction implements IBaseAction {

    private String url = BbsHttpUrlConstants.BBSLIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param pageSize 条数
     * @param typeCode 类型
     * @param lastDynamicId 最后一次请求ID
     */
    public BbsDynamicListAction(int pageSize, String typeCode, long lastDynamicId) {
        try {
            // typeCode is stored as given, so a null becomes a null value under the key, not a
            // missing key.
            params.put("typeCode", typeCode);
            params.put("pageSize", pageSize);
            // With lastDynamicId 0 no cursor is put; (20, "1", 9001) yields typeCode="1",
            // pageSize=20 and lastDynamicId=9001.
            if (lastDynamicId != 0)
                params.put("lastDynamicId", lastDynamicId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
