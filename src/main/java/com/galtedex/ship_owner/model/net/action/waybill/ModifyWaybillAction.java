/*
 * Builds one POST request shared by both kinds of waybill change. The integer changeType selects
 * which kind is sent to the status endpoint.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 运单-变更申请 /运单-变更撤销
 */

public class ModifyWaybillAction implements IBaseAction {
    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params;

    public ModifyWaybillAction(int changeType, String id) {
        params = new HashMap<>();
        params.put("changeType", changeType);
        // The key here is spelled wayBillId with a capital B, not waybillId, and it is sent
        // exactly as spelled.
        params.put("wayBillId", id);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants
                .MODIFY_WAYBILL_STATUS, requestType, params, true);
    }
}
