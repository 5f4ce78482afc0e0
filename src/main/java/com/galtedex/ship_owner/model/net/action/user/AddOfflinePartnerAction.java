/*
 * Builds the POST request that adds a partner recorded offline: contact name and phone, a creation
 * type, invitation text and the invited company's name. The constructor stores these in one map,
 * and getParams passes it with the add-offline-partner endpoint to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 线下操作
 */
public class AddOfflinePartnerAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private String CONTACTS = "contacts";
    private String CONTACTS_PHONE = "contactsPhone";
    private String CREATE_TYPE = "createType";
    private String INVITE_INFO = "inviteInfo";
    private String INVITED_COMPANY_NAME = "invitedCompanyName";




    private Map<String, Object> params = new HashMap<>();

    /**
     * No try block wraps these puts. createType is boxed to Integer, and null Strings are kept as
     * null values.
     */
    public AddOfflinePartnerAction(String contacts,String contactsPhone,int createType,String inviteInfo,
                                   String invitedCompanyName) {

        params.put(CONTACTS,contacts);
        params.put(CONTACTS_PHONE,contactsPhone);
        params.put(CREATE_TYPE,createType);
        params.put(INVITE_INFO,inviteInfo);
        params.put(INVITED_COMPANY_NAME,invitedCompanyName);

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.ADD_OFFLINE_PARTNER,
                type, params,true);
    }
}
