/*
 * Builds a paged POST request descriptor for the PANEL_GET_BID_LIST endpoint constant, keyed by a
 * material id and push id pair.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class RequestPanelBidListAction implements IBaseAction{


    private Map<String,Object> params=new HashMap<>();
    /**
     * pageSize comes before pageNum here, the reverse of GetMyShipsAction and GetPanelListAction,
     * so positional arguments must be passed in this order.
     */
    public RequestPanelBidListAction(String materialId,String pushId,int pageSize, int pageNum ){

        try {
            params.put("materialId",materialId);
            params.put("pushId",pushId);
            params.put("pageSize",pageSize);
            params.put("pageNum",pageNum);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.PANEL_GET_BID_LIST, HttpRequestParams.RequestType.POST,params,true);
    }
}
