/*
 * Builds the POST request to the DELETE_PROCESSED_RECORDS endpoint for one partner record,
 * identified by partner id and the company's role.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class DeleteRecordAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String COMPANYROLE = "companyRole";
    private final String PARTNER_ID= "partnerId";


    private Map<String, Object> params = new HashMap<>();

    /**
     * companyRole is boxed to Integer and partnerId to Long. No try block wraps these puts, unlike
     * several sibling actions.
     */
    public DeleteRecordAction(int companyRole, long partnerId) {

        params.put(COMPANYROLE,companyRole);
        params.put(PARTNER_ID,partnerId);

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.DELETE_PROCESSED_RECORDS, type, params,true);
    }
}
