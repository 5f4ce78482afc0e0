/*
 * Builds the POST request that pages through the likes on one target. The constructor puts the
 * target ID and an optional cursor, and getParams hands the map to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *  点赞列表
 */

public class BbsPraiseListAction implements IBaseAction {

    private String url = BbsHttpUrlConstants.BBS_PRAISE_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param targetId 被服务id
     * @param lastId 数据列表最后一次请求Id
     */
    public BbsPraiseListAction(long targetId, long lastId) {
        try {
            // targetId is put with no zero check, so 0 is sent as a value.
            params.put("targetId", targetId);
            // Only a nonzero lastId becomes the cursor: (9, 0) sends just targetId=9, while (9,
            // 40) also sends lastId=40.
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
