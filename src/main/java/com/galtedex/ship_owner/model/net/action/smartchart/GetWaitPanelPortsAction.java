/*
 * Builds a POST request for ports, filtered by a keyword and sent to GET_WAIT_PANEL_PORTS. The
 * constructor puts the keyword in the map, and getParams passes it with POST and true to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Get wait panel ports action.
 */
public class GetWaitPanelPortsAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Get wait panel ports action.
     *
     * @param keyword the keyword
     */
    public GetWaitPanelPortsAction(String keyword) {
        try {
            // Stored unchecked under keyword, the same key the two solicitation requests use, so
            // null or an empty string is still sent as an entry.
            params.put("keyword", keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_WAIT_PANEL_PORTS, type, params, true);
    }
}
