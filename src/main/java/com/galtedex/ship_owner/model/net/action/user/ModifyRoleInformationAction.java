/*
 * Sends a user's role codes: the constructor stores the user id and the list under the keys userId
 * and roleCode, and getParams posts them to MODIFY_ROLE_INFORMATION.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyRoleInformationAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String USERID = "userId";
    private final String ROLE_IDS = "roleCode";
    private Map<String, Object> params = new HashMap<>();

    public ModifyRoleInformationAction(long userId, List<String> roleListIds) {
        params.put(USERID, userId);
        // The caller's list object is put as is under roleCode, not copied, so edits the caller
        // makes to it later are visible through params.
        params.put(ROLE_IDS, roleListIds);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.MODIFY_ROLE_INFORMATION, type, params, true);
    }
}
