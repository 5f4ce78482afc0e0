/*
 * Builds a POST request for a waybill's shipping log list, filtered by line, port and log type,
 * with the port number sent only when one is given.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 船运信息接口
 */
public class WaybillPortLogListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params;


    public WaybillPortLogListAction(String waybillId, String lineId, String portId, int portNum,String logType) {
        try {
            this.params = new HashMap<>();
            this.params.put("waybillId", waybillId);
            this.params.put("lineId", lineId);
            this.params.put("portId", portId);
            // A portNum of -1 means no port number. For example, 3 adds portNum=3, while -1 leaves
            // the key out of the request.
            if (portNum != -1) {
                this.params.put("portNum", portNum);
            }
            this.params.put("logType",logType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        HttpRequestParams httpRequestParams = RequestParamsFactory.createParams(HttpUrlConstants.WAYBILL_LOGLIST_URL,
                type, params, true);
        return httpRequestParams;
    }
}
