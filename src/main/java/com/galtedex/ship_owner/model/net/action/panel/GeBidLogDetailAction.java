/*
 * Builds a POST request descriptor for the GET_BID_LOG_DETAIL endpoint constant from a single
 * identifier.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GeBidLogDetailAction implements IBaseAction {
    private Map<String,Object> params=new HashMap<>();
    /**
     * The argument named bidId is stored under the key bidLogId, so the request carries it under
     * that name and never under bidId.
     */
    public GeBidLogDetailAction(String bidId){

        try {
            params.put("bidLogId",bidId);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_BID_LOG_DETAIL, HttpRequestParams.RequestType.POST,params,true);
    }
}
