/*
 * Builds the POST request that submits a user's company name, phone, position, user id and name to
 * the ship user information endpoint. The constructor fills the map and getParams passes it to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 用户认证
 */
public class AccountInformationAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * Only COMPANY_NAME is final; the other key fields are plain instance fields, but nothing in
     * this class reassigns them.
     */
    private final String COMPANY_NAME = "companyName";
    private String PHONE = "phone";
    private String POSITION = "position";
    private String USERID = "userId";
    private String USERNAME = "userName";

    private Map<String, Object> params = new HashMap<>();

    /**
     * position arrives as an int and userId as a long. Both are autoboxed, so the map holds
     * Integer and Long values next to the Strings.
     */
    public AccountInformationAction(String companyName, String phone,int position, long userId,String userName) {

        try{
            params.put(COMPANY_NAME,companyName);
            params.put(PHONE,phone);
            params.put(POSITION,position);
            params.put(USERID,userId);
            params.put(USERNAME,userName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SHIP_USER_INFORMATION, type, params,true);
    }
}
