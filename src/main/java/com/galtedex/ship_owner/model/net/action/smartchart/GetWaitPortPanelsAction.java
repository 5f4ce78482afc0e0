package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Get wait port panels action.
 */
public class GetWaitPortPanelsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Get wait port panels action.
     *
     * @param fromPortId the from port id
     */
    public GetWaitPortPanelsAction(long fromPortId) {
        // fromPortId is boxed to Long and sent unchecked; zero or negative ids are not rejected.
        try {
            params.put("fromPortId", fromPortId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * URL and method are fixed; only fromPortId varies.
     */
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_WAIT_PORT_PANELS, type, params, true);
    }
}
