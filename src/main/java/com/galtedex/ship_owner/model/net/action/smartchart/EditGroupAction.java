package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Edit group action.
 */
public class EditGroupAction implements IBaseAction {

    private String url = HttpUrlConstants.MAP_EDIT_GROUP;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Edit group action.
     *
     * @param groupId    the group id
     * @param groupName  the group name
     * @param groupColor the group color
     */
    public EditGroupAction(long groupId, String groupName, String groupColor) {
        // Uses the same keys as AddGroupAction plus groupId. Put order does not matter because
        // HashMap keeps no order.
        try {
            // A null name or color is kept as a null value rather than dropped.
            params.put("groupName", groupName);
            params.put("groupColor", groupColor);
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
