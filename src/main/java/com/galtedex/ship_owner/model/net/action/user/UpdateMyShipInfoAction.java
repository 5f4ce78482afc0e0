/*
 * Packs a ship's full profile into a POST request for the ship-info update endpoint. The
 * constructor copies all 21 arguments into one map under keys that match their parameter names.
 * Primitive numbers are boxed as Long, Double or Integer. getParams passes that map with the
 * endpoint to RequestParamsFactory. No field is skipped, so a null string argument is stored as a
 * null value rather than left out.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class UpdateMyShipInfoAction implements IBaseAction {
    private final int source = 2;
    private Map<String, Object> params;

    /**
     * Callers must keep this exact argument order. Many neighbouring parameters share a type, such
     * as netTonnage, totalTonnage and referTonnage, which are all double. Swapping them would
     * compile and silently send the wrong values.
     */
    public UpdateMyShipInfoAction(String shipId, long companyId, String companyName, double loadDraught, String shipCertifications, String shipCertificationsOther, double netTonnage, double totalTonnage, double referTonnage, String shipCetificationUrl, String shipClass, double shipLength, String shipMainUrl, String shipMmsi, String shipName, double shipWidth, String businessUserName, String businessUserPhone, long businessUserId, String shipBuildTime, int shipJobArea) {
        params = new HashMap<>();
        try {
            params.put("shipId", shipId);
            params.put("companyId", companyId);
            params.put("companyName", companyName);
            params.put("loadDraught", loadDraught);
            params.put("shipCertifications", shipCertifications);
            params.put("shipCertificationsOther", shipCertificationsOther);
            params.put("netTonnage", netTonnage);
            params.put("totalTonnage", totalTonnage);
            params.put("referTonnage", referTonnage);
            // The key is sent spelled exactly as shipCetificationUrl, so changing the spelling
            // changes the field name the request carries.
            params.put("shipCetificationUrl", shipCetificationUrl);
            params.put("shipClass", shipClass);
            params.put("shipLength", shipLength);
            params.put("shipMainUrl", shipMainUrl);
            params.put("shipMmsi", shipMmsi);
            params.put("shipName", shipName);
            params.put("shipWidth", shipWidth);
            params.put("businessUserName", businessUserName);
            params.put("businessUserPhone", businessUserPhone);
            params.put("businessUserId", businessUserId);
            params.put("shipBuildTime", shipBuildTime);
            params.put("shipJobArea", shipJobArea);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.UPDATE_SHIP_INFO, HttpRequestParams.RequestType.POST, params, true);
    }
}
