/*
 * Wraps the handling of a pushed message as a POST request to the deal-message endpoint: the
 * constructor puts four values in a map, and getParams passes that map to the shared request
 * factory.
 */
package com.galtedex.ship_owner.model.net.action.message;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealMessageAction implements IBaseAction {
    /**
     * The map is created when the field is initialized, so the constructor writes straight into
     * it. The two long ids are boxed to Long, and roleCode is stored as the caller's own list, not
     * a copy.
     */
    private Map<String,Object> params = new HashMap<>();

    public DealMessageAction (long joinCompanyFlowId,String requestType,List<String> roleCode,long pushMsgId){
        params.put("joinCompanyFlowId",joinCompanyFlowId);
        params.put("requestType",requestType);
        params.put("pushMsgId",pushMsgId);
        params.put("roleCode",roleCode);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.DEAL_MESSAGE, HttpRequestParams.RequestType.POST, params,true);
    }
}
