/*
 * Builds a POST request to the ALLOCATION_TASK_NOTE_URL address from a record id and a port id.
 * The constructor stores both strings in a map under id and portId. getParams passes that map,
 * with the true flag, to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class AllocationTaskNoteAction implements IBaseAction {
    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params ;

    public AllocationTaskNoteAction(String id, String portId) {
        params = new HashMap<>();
        params.put("id", id);
        params.put("portId", portId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.ALLOCATION_TASK_NOTE_URL, requestType, params, true);
    }
}
