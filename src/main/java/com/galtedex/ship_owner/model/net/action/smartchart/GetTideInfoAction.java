package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Get tide info action.
 */
public class GetTideInfoAction implements IBaseAction {
    /**
     * Endpoint and method are fixed; only the four bounds vary.
     */
    private String url = HttpUrlConstants.MAP_GET_TIDE_INFO;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    /**
     * Instantiates a new Get tide info action.
     *
     * @param leftLongitude  the left longitude
     * @param rightLongitude the right longitude
     * @param topLatitude    the top latitude
     * @param downLatitude   the down latitude
     */
    public GetTideInfoAction(double leftLongitude, double rightLongitude, double topLatitude, double downLatitude) {
        // Argument order is longitudes then latitudes, unlike the latitude/longitude pairs of
        // AfterCanvassionPublicShipListAction. All four are double, so a swapped call still
        // compiles.
        try {
            params.put("leftLongitude", leftLongitude);
            params.put("rightLongitude", rightLongitude);
            params.put("topLatitude", topLatitude);
            params.put("downLatitude", downLatitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
