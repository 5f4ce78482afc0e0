/*
 * Builds the POST request that edits a ship-agent order, sending a whole bean instead of a
 * key-value map.
 */
package com.galtedex.ship_owner.model.net.action.shipGeneration;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.shipGeneration.UpdateShipagentOrderBean;

public class UpdateShipagentOrderAction implements IBaseAction{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private UpdateShipagentOrderBean updateShipagentOrderBean;

    /**修改船代订单
     *
     */
    public UpdateShipagentOrderAction(UpdateShipagentOrderBean updateShipagentOrderBean) {
        // The bean is kept by reference, so changes made to it after construction and before
        // getParams show up in the request.
        this.updateShipagentOrderBean = updateShipagentOrderBean;
    }


    @Override
    public HttpRequestParams getParams() {
        // Reads the field at call time, so a null bean given to the constructor is passed on as
        // null.
        return RequestParamsFactory.createParams(HttpUrlConstants.CREAT_SHIPPING_COMMOSITION, type,
               updateShipagentOrderBean, true);
    }
}
