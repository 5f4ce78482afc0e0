/*
 * Sends an inspection order id under "inspOrderId" as a POST to INSPECTION_EDIT_LIST_URL. The map
 * is built in the constructor and reused on every getParams call.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * @Explain 游检单 编辑 返回的检测报告以及委托单
 */
public class GetInspectionEditListAction implements IBaseAction {
    /**
     * Unlike the other inspection actions, this key is a static constant, so all instances share
     * one string. It names the order id, not the "inspOrderNo" key used by the detail and lock
     * actions.
     */
    private static final String INSPECTION_ORDER_ID="inspOrderId";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetInspectionEditListAction(String inspOrderId) {
        try {
            params.put(INSPECTION_ORDER_ID, inspOrderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.INSPECTION_EDIT_LIST_URL,
                type, params, true);
    }
}
