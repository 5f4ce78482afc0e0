/*
 * Posts a partner decision to SUBMIT_AGREE_OR_REFUSE: five constructor values go into params under
 * handlerSource, handlerType, isOpenShip, partnerId and partnerShipFromList, with no encryption or
 * checking.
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
 * <p><b>Description</b>: 确认合作关系
 */
public class SubmitAgreeOrRefuseAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String HANDLER_SOURCE = "handlerSource";
    private final String HANDLER_TYPE = "handlerType";
    /**
     * The open-ship flag is an int, not a boolean, so it is sent as whatever number the caller
     * passes; this class attaches no meaning to particular values.
     */
    private final String IS_OPEN_SHIP = "isOpenShip";
    private final String PARTNER_ID = "partnerId";
    private final String PARTNER_SHIP_FROM_LIST = "partnerShipFromList";

    private Map<String, Object> params = new HashMap<>();

    /**
     * 构造方法
     *
     * @param handlerSource       处理来源
     * @param handlerType         处理类型
     * @param isOpenShip          是否开放船舶
     * @param partnerId           合作伙伴ID
     * @param partnerShipFromList 船舶
     */
    public SubmitAgreeOrRefuseAction(int handlerSource, int handlerType, int isOpenShip, long partnerId,
                                     List<PartnerShipReqEntity> partnerShipFromList) {
        params.put(HANDLER_SOURCE, handlerSource);
        params.put(HANDLER_TYPE, handlerType);
        params.put(IS_OPEN_SHIP, isOpenShip);
        // partnerId is boxed as Long, and the ship list object is stored itself rather than
        // copied, so later changes to it are visible in params; a null list is stored as a null
        // entry.
        params.put(PARTNER_ID, partnerId);
        params.put(PARTNER_SHIP_FROM_LIST, partnerShipFromList);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.SUBMIT_AGREE_OR_REFUSE, type, params, true);
    }
}
