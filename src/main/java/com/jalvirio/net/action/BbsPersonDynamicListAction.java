/*
 * Builds the POST request for a user's dynamic list. The constructor adds the user ID and the
 * paging cursor only when they are nonzero, and getParams sends the map with the list URL through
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
 *  个人动态列表
 */

public class BbsPersonDynamicListAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_PERSON_DYNAMIC_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param userId 点击人员id，为空代表当前登陆人员
     * @param typeCode 点击类型 0海事会，1航海技术；2航运移动；3求职招聘；4news industry;5海事专家
     * @param lastDynamicId 最后一次查询的动态ID
     */
    public BbsPersonDynamicListAction(long userId, int typeCode, long lastDynamicId) {
        try {
            // Zero stands for no user and leaves the key out; the parameter doc says that absence
            // means the logged-in user.
            if (userId != 0)
                params.put("userId", userId);

            // lastDynamicId 0 leaves out the cursor, while userId 7 with lastDynamicId 120 puts
            // userId=7 and lastDynamicId=120.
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
