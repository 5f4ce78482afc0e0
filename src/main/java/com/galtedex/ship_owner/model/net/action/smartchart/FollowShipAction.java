/*
 * Builds the POST request that follows a ship into a group and sends both ids. The constructor
 * stores them once, and each call to getParams goes through RequestParamsFactory again with the
 * same map.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Follow ship action.
 */
public class FollowShipAction implements IBaseAction {
    private String url = HttpUrlConstants.FOLLOW_SHIP_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    public FollowShipAction(long shipId,long groupId) {
        try {
            // Both ids are autoboxed to Long, and the keys shipId and groupId are the names the
            // request carries.
            params.put("shipId", shipId);
            params.put("groupId", groupId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
