/*
 * Builds a POST request for the GET_IS_HAS_UN_ASSIGN_NOTE endpoint, identified by a chat group id
 * and a waybill id.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class IsHasUnAssignNoteAction implements IBaseAction {
    private String url = HttpUrlConstants.GET_IS_HAS_UN_ASSIGN_NOTE;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params;

    public IsHasUnAssignNoteAction(String chatId,String waybillId) {
        params = new HashMap<>();
        // The chatId argument is stored under chatGroupId, the same key GetWaybillDetailAction
        // uses. Null values are put as they are.
        params.put("chatGroupId",chatId);
        params.put("waybillId",waybillId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
