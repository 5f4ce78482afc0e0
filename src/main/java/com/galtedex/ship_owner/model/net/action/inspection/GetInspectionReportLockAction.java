/*
 * Posts an inspection order number with an operation type string to INSPECTION_REPORT_LOCK_URL.
 * The two-entry map is built once in the constructor.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * @Explain 游检单的锁定失效
 */

public class GetInspectionReportLockAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetInspectionReportLockAction(String inspctionOrderNo, String operationType) {
        try {
            params.put("inspOrderNo", inspctionOrderNo);
            // operationType is passed through as a free string; this class neither limits it to
            // set values nor checks it. The caller must send a value the endpoint accepts.
            params.put("operationType", operationType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.INSPECTION_REPORT_LOCK_URL,
                type, params, true);
    }
}
