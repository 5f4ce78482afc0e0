/*
 * Builds POST parameters for fetching a leaderboard from three values: user type, leaderboard type
 * and period. All three are put into the map without any checks, and getParams reads the
 * leaderboard URL constant directly instead of a url field.
 */
package com.jalvirio.net.action.leaderboards;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取排行榜
 *
 */
public class GetLeaderboardsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     *
     * @param userTpye 用户类型
     * @param type     排行榜类型
     * @param period   周期
     */
    public GetLeaderboardsAction(int userTpye, int type, String period) {
        try {
                params.put("userTpye", userTpye);
                // Here type is the int constructor argument, which shadows the field of the same
                // name; the field keeps its POST value, and that field is what getParams passes.
                params.put("type", type);
                params.put("period", period);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(BbsHttpUrlConstants.SHIP_LEADER_BOARDS, type, params, true);
    }
}
