/*
 * Builds a POST request for the HANDLER_PARTNER_SHIPS address from an open flag, a partner id and
 * a list of PartnerShipReqEntity items, with the role fixed at 1. getParams passes the map to
 * RequestParamsFactory.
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

public class HandlerPartnerShipsAction implements IBaseAction {
    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    //角色 1船东

    private final String COMPANY_ROLE="companyRole";
    private final String IS_OPEN_SHIP = "isOpenShip";
    //合作伙伴id
    private final String PARTNER_ID = "partnerId";
    //船舶关系列表
    private final String PARTNER_SHIP_FROM_LIST = "partnerShipFromList";

    //请求参数
    private Map<String, Object> params = new HashMap<>();

    /**
     * The list is stored by reference, so changes the caller makes to it later show through
     * params. partnerId is boxed as a Long, while isOpenShip and the role are boxed as Integer.
     */
    public HandlerPartnerShipsAction(int isOpenShip, long partnerId, List<PartnerShipReqEntity> list) {
        params.put(IS_OPEN_SHIP, isOpenShip);
        params.put(PARTNER_ID,partnerId);
        params.put(PARTNER_SHIP_FROM_LIST,list);
        params.put(COMPANY_ROLE, 1);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.HANDLER_PARTNER_SHIPS, type, params, true);
    }
}
