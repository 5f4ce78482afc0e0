/*
 * Builds POST parameters for deleting a dynamic entry by its id; the constructor puts the id into
 * the map, and getParams wraps it with the fixed delete URL through RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 删除动态
 *
 */
public class RemoveDynamicAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_REMOVE_DYNAMIC_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public RemoveDynamicAction(long dynamicId) {
        try {
            // Unlike in the comment actions, a zero id is not filtered out here, so dynamicId=0 is
            // still put in the map.
            params.put("dynamicId", dynamicId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
