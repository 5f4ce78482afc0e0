/*
 * Builds the POST request that adds a ship-owner company as a partner of a cargo company, with an
 * invitation message, an open-ship flag and a list of partner ship entries. The constructor stores
 * all five values in a map that getParams passes to RequestParamsFactory with the endpoint
 * constant.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.user.PartnerShipReqEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类描述：添加船东企业为合作伙伴
 */
public class AddShipCompanyPartnerAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;


    private String INVITE_INFO = "inviteInfo";
    private String CARGO_COMPANY_ID = "cargoCompanyId";
    private String CARGO_COMPANY_NAME = "cargoCompanyName";
    private String IS_OPEN_SHIP = "isOpenShip";
    private String PARTNER_SHIP_FROM_LIST = "partnerShipFromList";


    private Map<String, Object> params = new HashMap<>();

    public AddShipCompanyPartnerAction(String inviteInfo, long cargoCompanyId, String cargoCompanyName,
                                       int isOpenShip,
                                       List<PartnerShipReqEntity> partnerShipFromList) {

        params.put(INVITE_INFO, inviteInfo);
        params.put(CARGO_COMPANY_ID, cargoCompanyId);
        params.put(CARGO_COMPANY_NAME, cargoCompanyName);
        params.put(IS_OPEN_SHIP, isOpenShip);
        // The list is stored by reference, so adding to or clearing it after construction changes
        // what a later getParams call passes. A null list stays as a null value.
        params.put(PARTNER_SHIP_FROM_LIST, partnerShipFromList);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.ADD_SHIP_COMPANY_PARTNER,
                type, params, true);
    }
}
