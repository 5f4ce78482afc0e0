/*
 * Asks for one page of refuel reservations: pageNum and pageSize from the constructor are posted
 * by getParams to REFUEL_RESERVATIONS.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * <p><b>Description</b>: 加油记录
 */
public class RefuelReservationsAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public RefuelReservationsAction(int pageNum, int pageSize) {
        // Keys are written here as literals instead of named constants; both ints are boxed and
        // stored unchecked, so a zero or negative page passes through unchanged.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.REFUEL_RESERVATIONS, type, params, true);
    }
}
