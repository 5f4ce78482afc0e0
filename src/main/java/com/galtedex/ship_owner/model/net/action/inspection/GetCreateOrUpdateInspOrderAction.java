/*
 * Submits a commodity inspection order for creation or update. The constructor copies twenty-one
 * arguments into a map under fixed keys, and getParams posts that map to
 * CREATE_OR_UPDATE_INSP_ORDER. Most values are strings; the last three are lists of report items
 * and report entities, which travel in the same map as the scalar fields.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.commodityInspection.ReportCheckItemSubmitBean;
import com.galtedex.ship_owner.entity.commodityInspection.ReportEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Explain 商品游检单提交
 */

public class GetCreateOrUpdateInspOrderAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * Some constant names differ from the keys they hold: COUNT_REPORT_RESULT and
     * QUALITY_REPORT_RESULT send "countReportDesc" and "qualityReportDesc". Match server fields by
     * the key string, not the constant name.
     */
    private final String INSP_ORDER_NO = "inspOrderNo", INSP_COMPANY_ID = "inspCompanyId",
            GOOD_ID = "goodId", GOOD_NAME = "goodName", SIGN_GOOD = "signGood", SHIP_ID = "shipId",
            SHIP_NAME = "shipName", SHIP_OWNER_NAME = "shipOwnerName", SHIP_OWNER_PHONE = "shipOwnerPhone",
            PORT_ID = "portId", PORT_NAME = "portName", STORE_AREA_ID = "storeAreaId",
            STORE_AREA_NAME = "storeAreaName", END_TIME = "endTime", TRD_ORDER_NO = "trdOrderNo",
            COUNT_REPORT_RESULT="countReportDesc",QUALITY_REPORT_RESULT="qualityReportDesc",
            REPORT_INFO="reportInfo",TJ_REPORTS="tjReports",PZ_REPORTS="pzReports";
    /**
     * portNum has its own declaration but is written into the same map as the other keys.
     */
    private final String PORT_NUM = "portNum";
    /**
     * Assigned at the start of the constructor, before any put, so the map exists even if a put
     * were to throw.
     */
    private Map<String, Object> params;

    public GetCreateOrUpdateInspOrderAction(String inspOrderNo, String inspCompanyId, String goodId,
                                            String goodName, String signGood, String shipId,
                                            String shipName, String shipOwnerName, String shipOwnerPhone,
                                            String portId, String portName, String portNum,
                                            String storeAreaId, String storeAreaName, String endTime,
                                            String trdOrderNo,String countReportDesc,String qualityReportDesc,
                                            List<ReportCheckItemSubmitBean> reportInfo,
                                            List<ReportEntity> tjReports,List<ReportEntity> pzReports) {
        params = new HashMap<>();
        try {
            params.put(INSP_ORDER_NO, inspOrderNo);
            params.put(INSP_COMPANY_ID, inspCompanyId);
            params.put(GOOD_ID, goodId);
            params.put(GOOD_NAME, goodName);
            params.put(SIGN_GOOD, signGood);
            params.put(SHIP_ID, shipId);
            params.put(SHIP_NAME, shipName);
            // The owner phone is put before the owner name. HashMap keeps no insertion order, so
            // the order of these puts has no effect on the map or on its iteration order.
            params.put(SHIP_OWNER_PHONE, shipOwnerPhone);
            params.put(SHIP_OWNER_NAME, shipOwnerName);
            params.put(PORT_ID, portId);
            params.put(PORT_NAME, portName);
            params.put(PORT_NUM, portNum);
            params.put(STORE_AREA_ID, storeAreaId);
            params.put(STORE_AREA_NAME, storeAreaName);
            params.put(END_TIME, endTime);
            params.put(TRD_ORDER_NO, trdOrderNo);
            params.put(COUNT_REPORT_RESULT,countReportDesc);
            params.put(QUALITY_REPORT_RESULT,qualityReportDesc);
            // The three lists are stored as references to the caller's objects, so changing them
            // before getParams runs changes what is sent. Null lists become null entries.
            params.put(REPORT_INFO,reportInfo);
            params.put(TJ_REPORTS,tjReports);
            params.put(PZ_REPORTS,pzReports);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.CREATE_OR_UPDATE_INSP_ORDER,
                type, params, true);
    }
}
