/*
 * Builds a POST request for ships inside a rectangle given by two corner points. The constructor
 * boxes the four doubles into the parameter map under their own names, and getParams passes the
 * fixed URL, POST, that map and true to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class AfterCanvassionPublicShipListAction implements IBaseAction {

    private String url = HttpUrlConstants.AFTER_CANVASSION_PUBLIC_SHIPLIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * Holds four Double entries, with no check that left is smaller than right. For example,
     * corners (30.5, 120.1) and (22.0, 125.4) are sent as latitudeLeft 30.5, longitudeLeft 120.1,
     * latitudeRight 22.0 and longitudeRight 125.4.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new After canvassion public ship list action for the given map bounds.
     *
     */
    public AfterCanvassionPublicShipListAction(double latitudeLeft, double  longitudeLeft,double  latitudeRight,double  longitudeRight) {
        try {
            params.put("latitudeLeft", latitudeLeft);
            params.put("longitudeLeft", longitudeLeft);
            params.put("latitudeRight", latitudeRight);
            params.put("longitudeRight", longitudeRight);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
