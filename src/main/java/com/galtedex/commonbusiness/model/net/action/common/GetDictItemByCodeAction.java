/*
 * Describes the request for dictionary items of one code, a POST to the common host with the code
 * under dictCode.
 */
package com.galtedex.commonbusiness.model.net.action.common;

import com.galtedex.commonbusiness.config.HttpUrlConstants;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetDictItemByCodeAction implements IBaseAction {
    private Map<String, Object> params = new HashMap<>();
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    public GetDictItemByCodeAction(DictCode dictCode) {
        try {
            // A null dictCode throws here; the exception is caught and printed, and the request is
            // then built with no dictCode.
            params.put("dictCode", dictCode.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // The host is read at each call, so the URL follows the host current when params are
        // built.
        return RequestParamsFactory.createParams(HostManager.getInstance().getCommonHost() + HttpUrlConstants.dictItemByCodeUrl, type, params, true);
    }
}
