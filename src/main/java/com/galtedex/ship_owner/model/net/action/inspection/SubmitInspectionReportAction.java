/*
 * Wraps a whole inspection report entity as a POST request to the submit-report endpoint; unlike
 * the map-based actions, the entity object itself is handed to the shared request factory, in the
 * place where the others pass their map.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportEntity;

public class SubmitInspectionReportAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private InspectionReportEntity inspectionReportEntity;

    public SubmitInspectionReportAction(InspectionReportEntity inspectionReportEntity) {
        // The reference is held, not copied, so edits to the entity made before getParams is
        // called show up in what is passed on.
        this.inspectionReportEntity = inspectionReportEntity;
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SUBMIT_INSPECTION_REPORT, type, inspectionReportEntity, true);
    }
}
