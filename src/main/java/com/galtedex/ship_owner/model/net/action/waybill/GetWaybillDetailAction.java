/*
 * Builds a POST request for one waybill's details, sending the waybill id together with a chat
 * group id.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetWaybillDetailAction implements IBaseAction {
    private Map<String, Object> params;

    /**
     * The waybillDetailId argument goes out under the key waybillId, the key the other waybill
     * requests use. chatGroupId is put even when it is null.
     */
    public GetWaybillDetailAction(String waybillDetailId,String chatGroupId) {
        params = new HashMap<>();
        params.put("waybillId",waybillDetailId);
        params.put("chatGroupId",chatGroupId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_WAYBILL_DETAIL, HttpRequestParams.RequestType.POST, params, true);
    }
}
