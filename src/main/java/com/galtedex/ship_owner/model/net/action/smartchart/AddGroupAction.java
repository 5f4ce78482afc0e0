/*
 * Builds the POST request that creates a group from a name and a color. The constructor fills a
 * private map once, and each call to getParams hands the fixed URL, the POST type, that map and
 * the flag true to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Add group action.
 */
public class AddGroupAction implements IBaseAction {

    private String url = HttpUrlConstants.MAP_ADD_GROUP;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * Filled only in the constructor, and both strings are stored as given, null included, since
     * HashMap accepts null values.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Add group action.
     *
     * @param groupName  the group name
     * @param groupColor the group color
     */
    public AddGroupAction(String groupName, String groupColor) {
        try {
            params.put("groupName", groupName);
            params.put("groupColor", groupColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
