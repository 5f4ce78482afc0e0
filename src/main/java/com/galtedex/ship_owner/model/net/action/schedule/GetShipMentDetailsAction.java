/*
 * Builds the POST request for the shipment details of one ship, optionally narrowed to a single
 * empty-ship record, and returns it through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.schedule;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetShipMentDetailsAction implements IBaseAction {
    /**
     * Holds the URL in a field that getParams reads, instead of naming the constant at the call as
     * the other actions do.
     */
    private String url = HttpUrlConstants.GET_SHIPMENT_DETAILS;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String,Object> params = new HashMap<>();

    public GetShipMentDetailsAction(long shipId, long shipEmptyId) {
        try {
            params.put("shipId",shipId);
            // A shipEmptyId of 0 stands for none and is left out, while shipId is put even when it
            // is 0.
            if (shipEmptyId!=0){
                params.put("shipEmptyId",shipEmptyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url,type,params,true);
    }
}
