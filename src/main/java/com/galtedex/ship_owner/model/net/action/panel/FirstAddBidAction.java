/*
 * Builds the request for a first bid. It places two request entity objects, the basic info and the
 * detail info, in a map and passes that map with the FIRST_ADD_BID endpoint constant and POST to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.currency.BidBasicInfoReqEntity;
import com.galtedex.ship_owner.entity.currency.BidDetailInfoReqEntity;

import java.util.HashMap;
import java.util.Map;

public class FirstAddBidAction implements IBaseAction {
    private Map<String,Object> params=new HashMap<>();
    /**
     * The map holds references to the two entities rather than copies, so later changes made to
     * those objects are visible through this map.
     */
    public FirstAddBidAction(BidBasicInfoReqEntity basicInfo, BidDetailInfoReqEntity detailInfo){
        try {
            params.put("basicInfo",basicInfo);
            params.put("detailInfo",detailInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FIRST_ADD_BID, HttpRequestParams.RequestType.POST,params,true);
    }
}
