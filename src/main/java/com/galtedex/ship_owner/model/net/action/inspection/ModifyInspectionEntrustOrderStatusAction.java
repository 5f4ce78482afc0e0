/*
 * Wraps a change to an inspection entrust order, covering its status or its passwords, as a POST
 * request: the constructor copies all seven arguments into a map under the fixed keys declared
 * below, and getParams sends that map to the status-or-password endpoint through the shared
 * request factory. Every key is always put, so fields a caller leaves null stay in the map as null
 * values rather than being absent.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class ModifyInspectionEntrustOrderStatusAction implements IBaseAction {
    /**
     * The inspOrderId argument is sent under the key "inspOrderNo".
     */
    private static final String INSPECTION_ORDER_ID = "inspOrderNo";
    private static final String REQUEST_TYPE = "requestType";
    private static final String CLEAN_PASSWORD = "cleanPassword";
    private static final String REPORT_PWD = "reportPwd";
    private static final String CANCEL_DESC = "cancelDesc";
    private static final String CANCEL_CLASS = "cancelClass";
    private static final String CANCEL_TYPE = "cancelType";

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params;

    /**
     * @param inspOrderId      商检委托单id
     * @param requestType      要求状态
     * @param cleanPassword    洗舱密码
     * @param reportPwd        报告密码
     * @param cancelDesc       其他原因
     * @param cancelClass      取消类型
     * @param cancelType       取消费用项
     */
    public ModifyInspectionEntrustOrderStatusAction(String inspOrderId, String requestType, String cleanPassword, String reportPwd, String cancelDesc, String cancelClass, String cancelType) {
        params = new HashMap<>();
        try {
            // Each put runs whatever the value, so a null argument is stored as a null entry.
            params.put(INSPECTION_ORDER_ID, inspOrderId);
            params.put(REQUEST_TYPE, requestType);
            params.put(CLEAN_PASSWORD, cleanPassword);
            params.put(REPORT_PWD, reportPwd);
            params.put(CANCEL_DESC, cancelDesc);
            params.put(CANCEL_CLASS, cancelClass);
            params.put(CANCEL_TYPE, cancelType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.INSPECTION_UPDATE_STATUS_OR_PASSWORD, type, params, true);
    }
}
