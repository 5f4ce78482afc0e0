/*
 * Builds a paged POST request for a company's cooperating-unit list, filtered by company name and
 * an optional status. The constructor fills the key map, and getParams sends it to
 * GET_COMPANY_COOPER_LIST with the true flag.
 */
package com.galtedex.ship_owner.model.net.action.common;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取公司的合作单位列表
 */
public class GetCompanyCooperListAction implements IBaseAction{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String COMPANY_NAME = "companyName";
    private final String PAGE_NUM = "pageNum";
    private final String PAGE_SIZE = "pageSize";
    private final String COMPANY_ROLE = "companyRole";
    private final String CP_STATUS = "cpStatus";

    private Map<String, Object> params = new HashMap<>();

    public GetCompanyCooperListAction(String companyName, int pageNum, int pageSize,int cpStatus) {
        try {
            params.put(COMPANY_NAME, companyName);
            params.put(PAGE_NUM, pageNum);
            params.put(PAGE_SIZE, pageSize);
            // companyRole is always sent as 0; callers cannot change it.
            params.put(COMPANY_ROLE, 0);
            // -1 means no status filter. For example, cpStatus=-1 leaves the cpStatus key out of
            // the map, while cpStatus=2 sends cpStatus=2.
            if(cpStatus!=-1){
                params.put(CP_STATUS, cpStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_COMPANY_COOPER_LIST, type, params, true);
    }
}
