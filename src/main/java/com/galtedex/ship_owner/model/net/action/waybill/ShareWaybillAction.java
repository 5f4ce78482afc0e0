/*
 * Builds a POST request to the waybill share endpoint. Its single parameter is the waybill id
 * under the key id.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：分享运单
 */

public class ShareWaybillAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String SHARE_TYPE = "shareType";//分享类型
    private final String BIZ_ID = "bizId";// 业务id
    private final String COMPANY_ROLE = "companyRole";//当前角色

    private Map<String, Object> params;

    /**
     * The id goes under the plain key id rather than waybillId. If the put throws, the catch
     * prints the stack trace and the map stays empty.
     */
    public ShareWaybillAction(String id) {
        params = new HashMap<>();
        try {
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SHARE_WAYBILL, type, params, true);
    }
}
