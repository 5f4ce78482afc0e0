/*
 * Turns one bid id into a POST request descriptor for the GET_BID_DETAIL endpoint constant,
 * sending the id under the key bidId.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GeBidDetailAction implements IBaseAction {
    private Map<String,Object> params=new HashMap<>();
    /**
     * The map is filled once here and then only read by each getParams call. A null id is stored
     * as a null value.
     */
    public GeBidDetailAction(String bidId){

        try {
            params.put("bidId",bidId);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_BID_DETAIL, HttpRequestParams.RequestType.POST,params,true);
    }
}
