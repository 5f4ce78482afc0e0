/*
 * Builds the POST request that deletes one group, identified by its numeric id. The constructor
 * stores the id in the parameter map, and getParams sends it with the fixed delete URL, POST and
 * the flag true through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Delete group action.
 */
public class DeleteGroupAction implements IBaseAction {

    private String url = HttpUrlConstants.MAP_DELETE_GROUP;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Delete group action.
     *
     * @param groupId the group id
     */
    public DeleteGroupAction(long groupId) {
        try {
            // The primitive long is autoboxed to a Long in the map. No range check is made, so
            // zero or negative ids are sent as given.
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
