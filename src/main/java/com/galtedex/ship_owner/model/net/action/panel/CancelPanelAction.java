/*
 * Collects a material id and a push id into a map and returns them as a POST request descriptor
 * for the CANCEl_PANEL endpoint constant.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class CancelPanelAction implements IBaseAction {
    private Map<String,Object> params=new HashMap<>();
    /**
     * Both ids stay strings and are sent under their own names. If a put throws, the stack trace
     * is printed and construction still completes with whatever keys were already stored.
     */
    public CancelPanelAction(String materialId,String pushId){
        try {
            params.put("materialId",materialId);
            params.put("pushId",pushId);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.CANCEl_PANEL, HttpRequestParams.RequestType.POST,params,true);
    }
}
