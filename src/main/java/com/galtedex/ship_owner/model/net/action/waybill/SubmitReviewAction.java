/*
 * Builds a POST request that records a review of one waybill. It carries a score, a free-text
 * remark and two lists of strings.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 提交评论
 */

public class SubmitReviewAction implements IBaseAction {
    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType
            .POST;

    private Map<String, Object> params;

    /**
     * Some arguments are renamed on the way out: id becomes waybillId, score becomes judgeScore
     * and comment becomes judgeRemark. judgeComment and labelTags keep their names. Both lists are
     * stored as passed, not copied, and an empty list is still sent.
     */
    public SubmitReviewAction(String id, int score, String comment, ArrayList<String>
            judgeComment, ArrayList<String> labelTags) {
        params = new HashMap<>();
        params.put("waybillId", id);
        params.put("judgeScore", score);
        params.put("judgeRemark", comment);
        params.put("judgeComment", judgeComment);
        params.put("labelTags", labelTags);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants
                .ADD_JUDGE_RECODE, requestType, params, true);
    }
}
