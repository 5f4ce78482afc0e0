/*
 * Builds the POST request for the task-finished endpoint, keyed by port and waybill line. The
 * constructor fills the map once, and getParams passes it, with the endpoint constant and a true
 * flag, to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class TaskIsFinishAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * portType and waybillLineId are autoboxed to Integer and Long. A null portId is kept as a
     * null value, since HashMap accepts nulls.
     */
    public TaskIsFinishAction(String portId, int portType, long waybillLineId) {
        try {
            params.put("portType", portType);
            params.put("portId", portId);
            params.put("waybillLineId", waybillLineId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.TASKISFINISH_URL, type, params,true);
    }
}
