/*
 * Wraps a list of user ids in a map and returns it as a POST request descriptor. The GET_ABX_PHONE
 * endpoint constant and the request type are read from instance fields.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetPhoneAction  implements IBaseAction{


    private static final String USER_IDS = "userIds";

    private String url= HttpUrlConstants.GET_ABX_PHONE;

    private HttpRequestParams.RequestType type= HttpRequestParams.RequestType.POST;

    private Map<String,Object> params=new HashMap<>();


    /**
     * The caller's list object itself goes into the map under userIds, so later changes the caller
     * makes to that list are visible through the map.
     */
    public GetPhoneAction(List<String> userIds){


        try {
            params.put(USER_IDS,userIds);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url,type,params,true);
    }

}
