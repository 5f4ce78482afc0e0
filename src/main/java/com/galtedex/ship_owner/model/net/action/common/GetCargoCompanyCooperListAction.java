/*
 * Builds a paged POST request for the company cooperation list, filtered by company name and
 * optionally by cooperation status. The constructor fills the map, and getParams sends it to the
 * list URL through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetCargoCompanyCooperListAction implements IBaseAction{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String COMPANY_NAME = "companyName";
    private final String PAGE_NUM = "pageNum";
    private final String PAGE_SIZE = "pageSize";
    private final String COMPANY_ROLE = "companyRole";
    private final String CP_STATUS = "cpStatus";


    private Map<String, Object> params = new HashMap<>();

    public GetCargoCompanyCooperListAction(String companyName, int pageNum, int pageSize, int cpStatus) {

        try {
            params.put(COMPANY_NAME, companyName);
            params.put(PAGE_NUM, pageNum);
            params.put(PAGE_SIZE, pageSize);
            // companyRole is always 0 here, whatever the arguments are.
            params.put(COMPANY_ROLE, 0);
            // A value of -1 means no status filter. With cpStatus -1 the map has four keys, while
            // with cpStatus 2 a fifth key, cpStatus=2, is added.
            if (cpStatus != -1){
                params.put(CP_STATUS, cpStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_COMPANY_COOPER_LIST, type, params, true);
    }
}
