/*
 * Builds a POST request to the NEW_MESSAGE_NOTIFICATION address that sends the notification
 * setting. The constructor boxes the int argument into the map, and getParams hands the map to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class NewNoticeAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * The constant's name differs from its value: the field is sent under the key setting.
     */
    private final String NOTICE = "setting" ;
    private Map<String,Object> params;

    public NewNoticeAction(int notice) {
        params = new HashMap<>();
        try{
            params.put(NOTICE,notice);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.NEW_MESSAGE_NOTIFICATION,type,params,true);
    }
}
