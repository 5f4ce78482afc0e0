/*
 * Builds a paged POST request for the GET_COMPANY_USER_LIST address. The page number and size go
 * into a map under the PAGE_NUM and PAGE_SIZE keys, and getParams passes that map to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetCompanyUserListAction implements IBaseAction{

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;

    //页码
    private final String PAGE_NUM="pageNum";
    //页码相关
    private final String PAGE_SIZE="pageSize";

    //请求参数
    private Map<String, Object> params=new HashMap<>();

    public GetCompanyUserListAction(int pageNum, int pageSize){
        params.put(PAGE_NUM, pageNum);
        params.put(PAGE_SIZE, pageSize);
    }

    /**
     * Each call passes the same params map instance, so the values set in the constructor are the
     * ones sent.
     */
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_COMPANY_USER_LIST, type, params, true);
    }
}
