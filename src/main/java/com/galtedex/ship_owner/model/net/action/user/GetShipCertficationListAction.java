/*
 * Builds a POST request for the GET_CERTFICATION_LIST address for one ship, storing the given id
 * under the literal key shipId.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetShipCertficationListAction implements IBaseAction {

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;

    private Map<String, Object> params=new HashMap<>();

    /**
     * The super() call runs Object's constructor, which Java would call anyway, so the single put
     * is the only setup.
     */
    public GetShipCertficationListAction(String shipid) {
        super();
        params.put("shipId", shipid);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_CERTFICATION_LIST,type,params,true);

    }
}
