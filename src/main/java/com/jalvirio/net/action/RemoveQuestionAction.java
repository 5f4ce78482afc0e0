/*
 * Builds POST parameters that delete a question, keyed by the single parameter name id; getParams
 * combines that map with the fixed delete-question URL through RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:删除问答
 */
public class RemoveQuestionAction implements IBaseAction{
    private String url = BbsHttpUrlConstants.BBS_REMOVE_QUESTION_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public RemoveQuestionAction(long id) {
        try {
            // The long is autoboxed and stored under the plain key "id", with no check for zero or
            // negative values.
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
