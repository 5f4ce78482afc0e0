/*
 * Packs the seven values of a repeated bid into a map when the object is built. On each getParams
 * call it passes that map, the AGAIN_ADD_BID endpoint constant and POST to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class AddAgainBidAction implements IBaseAction{
    private Map<String,Object> params=new HashMap<>();
    /**
     * bidId comes first in the arguments but is put sixth, which does not matter because HashMap
     * keeps no order. The double and long arguments are autoboxed to Double and Long map values,
     * and loadingDateRangeDay becomes an Integer.
     */
    public AddAgainBidAction(long bidId,double intentionShipment,String loadingDate,int loadingDateRangeDay,long materialId,long shipId,double shipPrice){

        try {
            params.put("intentionShipment",intentionShipment);
            params.put("loadingDate",loadingDate);
            params.put("loadingDateRangeDay",loadingDateRangeDay);
            params.put("materialId",materialId);
            params.put("shipId",shipId);
            params.put("bidId",bidId);
            params.put("shipPrice",shipPrice);
        }catch (Exception e ){
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.AGAIN_ADD_BID, HttpRequestParams.RequestType.POST,params,true);
    }
}
