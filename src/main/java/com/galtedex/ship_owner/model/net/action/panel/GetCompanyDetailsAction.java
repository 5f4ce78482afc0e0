/*
 * Wraps a company id in a map and returns it as a request descriptor built by
 * RequestParamsFactory. The URL and request type are read from instance fields.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetCompanyDetailsAction implements IBaseAction{

    /**
     * Key under which the company id is sent.
     */
    private static final String COMPANY_ID = "companyId";

    /**
     * The endpoint and method are fixed for each instance and are only read in getParams.
     */
    private String url= HttpUrlConstants.GET_COMPANY_DETAILS;

    private HttpRequestParams.RequestType type= HttpRequestParams.RequestType.POST;

    private Map<String,Object> params=new HashMap<>();


    public GetCompanyDetailsAction(String companyId){
        try {
            // A null companyId is stored as a null value under the key.
            params.put(COMPANY_ID,companyId);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url,type,params,true);
    }
}
