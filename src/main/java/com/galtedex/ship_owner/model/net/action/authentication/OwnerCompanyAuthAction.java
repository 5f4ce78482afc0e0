/*
 * Wraps a CompanyAuthSubmitEntity as a POST request to the owner company authentication URL.
 * Unlike the map-based actions, the entity object itself goes to RequestParamsFactory as the
 * parameter body.
 */
package com.galtedex.ship_owner.model.net.action.authentication;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.authentication.CompanyAuthSubmitEntity;

public class OwnerCompanyAuthAction implements IBaseAction {
    private HttpRequestParams.RequestType type= HttpRequestParams.RequestType.POST;
    private CompanyAuthSubmitEntity companyAuthSubmitEntity;

    public OwnerCompanyAuthAction(CompanyAuthSubmitEntity companyAuthSubmitEntity){
        // Only the reference is kept, so changes made to the entity after construction are seen by
        // later getParams calls.
        this.companyAuthSubmitEntity = companyAuthSubmitEntity;
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SUBMIT_OWNER_COMPANY_AUTH, type, companyAuthSubmitEntity, true);
    }
}
