/*
 * Sends a material id and a push id by POST to the GET_PANEL_DETAIL endpoint constant. It uses the
 * same pair of keys as CancelPanelAction and RequestPanelBidListAction.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetPanelDetailAction  implements  IBaseAction{
    private Map<String,Object> params=new HashMap<>();
    /**
     * The values are put in the reverse of the argument order, which has no effect because HashMap
     * keeps no insertion order.
     */
    public GetPanelDetailAction(String materialId,String pushId){
        try {
            params.put("pushId",pushId);
            params.put("materialId",materialId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_PANEL_DETAIL, HttpRequestParams.RequestType.POST,params,true);
    }
}
