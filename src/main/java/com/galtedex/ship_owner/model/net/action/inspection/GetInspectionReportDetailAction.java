/*
 * Requests one inspection report's detail as a POST to INSPECTION_REPORT_DETAIL_URL, identified by
 * both the order number and the report id.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * @Explain 获取查勘报告的详情
 */

public class GetInspectionReportDetailAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetInspectionReportDetailAction(String inspctionOrderNo,String inspectionReportId) {
        try {
            params.put("inspOrderNo", inspctionOrderNo);
            // The report id goes under the generic key "id", beside "inspOrderNo". Both keys are
            // always sent together, and a null for either is kept as a null entry.
            params.put("id",inspectionReportId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.INSPECTION_REPORT_DETAIL_URL,
                type, params, true);
    }
}
