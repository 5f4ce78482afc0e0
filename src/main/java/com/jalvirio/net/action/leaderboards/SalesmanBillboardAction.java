/*
 * Builds POST parameters for the salesman billboard from a single period string; getParams passes
 * the map with the SALESMZN_BILLBOARD URL constant to RequestParamsFactory.
 */
package com.jalvirio.net.action.leaderboards;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 业务员排行榜
 */
public class SalesmanBillboardAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     *
     * @param period     周期
     */
    public SalesmanBillboardAction(String period) {

                // The period is put without an empty check or try block, so a null period is kept
                // as a null entry.
                params.put("period", period);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(BbsHttpUrlConstants.SALESMZN_BILLBOARD, type, params, true);
    }
}
