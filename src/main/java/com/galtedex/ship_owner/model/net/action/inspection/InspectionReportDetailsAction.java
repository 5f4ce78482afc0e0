/*
 * Wraps one inspection order number as a POST request for that inspection report's details; the
 * constructor fills the map once, and each getParams call passes that same map to the shared
 * request factory.
 */
package com.galtedex.ship_owner.model.net.action.inspection;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class InspectionReportDetailsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String,Object> params;
    private  final  String INSP_ORDER_NO = "inspOrderNo";

    public InspectionReportDetailsAction(String inspOrderNo) {
        params = new HashMap<>();
       try {
           // The order number goes under the key "inspOrderNo", the same single entry
           // QueryInspOrderAction puts in its map.
           params.put(INSP_ORDER_NO,inspOrderNo);
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_INSP_REPORT_DETAIL, type, params, true);
    }
}
