/*
 * Wraps a single bid id in a POST request descriptor for the CANCEL_BID endpoint constant.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class CancelBidAction implements IBaseAction  {
    private Map<String,Object> params=new HashMap<>();
    /**
     * HashMap accepts null values, so a null bidId is stored under the key rather than rejected.
     */
    public CancelBidAction(String bidId){

        try {
            params.put("bidId",bidId);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds a new descriptor on each call from the map that was filled in the constructor.
     */
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.CANCEL_BID, HttpRequestParams.RequestType.POST,params,true);
    }
}
