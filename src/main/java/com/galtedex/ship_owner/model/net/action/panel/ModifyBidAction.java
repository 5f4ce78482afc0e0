/*
 * Builds the bid modification request, which holds a bid id plus basic info and detail info
 * entities, and sends it by POST to the MODIFY_BID endpoint constant. It uses the same two entity
 * keys as FirstAddBidAction, with bidId added.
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

public class ModifyBidAction implements IBaseAction {
    private Map<String,Object> params=new HashMap<>();
    /**
     * All three values are stored as given, so a null entity becomes a null map value rather than
     * an error.
     */
    public ModifyBidAction(String bidId, BidBasicInfoReqEntity basicInfo, BidDetailInfoReqEntity detailInfo){

        try {
            params.put("bidId",bidId);
            params.put("basicInfo",basicInfo);
            params.put("detailInfo",detailInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.MODIFY_BID, HttpRequestParams.RequestType.POST,params,true);
    }
}
