/*
 * Builds a POST request for the SHIP_LEADER_BOARDS address from three caller values, stored under
 * the keys userTpye, type and period.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetLeaderboardsAction implements IBaseAction {

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    //请求参数
    private Map<String, Object> params=new HashMap<>();

    /**
     * The int parameter type shadows the field of the same name. Inside this constructor, type is
     * the caller's number, so the field stays POST for getParams.
     */
    public GetLeaderboardsAction(int userTpye,int type,String period){
        try {
            params.put("userTpye",userTpye);
            params.put("type",type);
            params.put("period",period);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SHIP_LEADER_BOARDS, type, params, true);
    }
}
