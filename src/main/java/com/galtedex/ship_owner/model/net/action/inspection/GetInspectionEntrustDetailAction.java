/*
 * Requests an inspection entrust record's detail by its order number, posting it under
 * "inspOrderNo" to INSPECTION_ENTRUST_DETAIL_URL.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetInspectionEntrustDetailAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetInspectionEntrustDetailAction(String inspctionOrderNo) {
        try {
            // The key is written inline here. GetInspectionReportDetailAction and
            // GetInspectionReportLockAction use the same literal, so renaming it means changing
            // each class.
            params.put("inspOrderNo", inspctionOrderNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.INSPECTION_ENTRUST_DETAIL_URL,
                type, params, true);
    }
}
