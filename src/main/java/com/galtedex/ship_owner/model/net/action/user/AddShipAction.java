/*
 * Builds the POST request that registers a ship for a company: identity, certifications, tonnages,
 * dimensions, build time, work area and the responsible business user. The constructor first calls
 * AESUtils.generateKey. It then copies twenty arguments plus a fixed source value into one map,
 * which getParams passes with the add-ship endpoint to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.commonlib.util.AESUtils;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * @类描述：添加船
 */

public class AddShipAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * The source value is fixed at 2, and no constructor argument changes it.
     */
    private final int source = 2;
    private final String COMPANY_ID = "companyId";
    private final String SOURCE = "source";

    private Map<String, Object> params = new HashMap<>();

    public AddShipAction(long companyId, String companyName, double loadDraught, String shipCertifications,
                         String shipCretificationsOther, double netTonnage, double totalTonnage,
                         double referTonnage, String shipCetificationUrl, String shipClass,
                         double shipLength, String shipMainUrl, String shipMmsi,
                         String shipName, double shipWidth,String businessUserName,String businessUserPhone,
                         long businessUserId, String shipBuildTime,int shipJobArea) {

        try {
            // This call runs before any put in the same try block. If it throws, the catch skips
            // all twenty-one puts and getParams passes an empty map.
            AESUtils.generateKey();
            params.put(COMPANY_ID, companyId);
            params.put(SOURCE, source);
            params.put("companyName", companyName);
            params.put("loadDraught", loadDraught);//空载吃水
            params.put("shipCertifications", shipCertifications);
            params.put("shipCertificationsOther", shipCretificationsOther);
            // The tonnage and dimension doubles are autoboxed to Double. A value of 0.0 is still
            // stored as an entry, since nothing here filters out zeros.
            params.put("netTonnage", netTonnage);
            params.put("totalTonnage", totalTonnage);
            params.put("referTonnage", referTonnage);//载重吨
            params.put("shipCetificationUrl", shipCetificationUrl);
            params.put("shipClass", shipClass);
            params.put("shipLength", shipLength);//船长
            params.put("shipMainUrl", shipMainUrl);//船图片
            params.put("shipMmsi", shipMmsi);
            params.put("shipName", shipName);
            params.put("shipWidth", shipWidth);//船宽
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
        return RequestParamsFactory.createParams(HttpUrlConstants.ADD_SHIP,
                type, params, true);
    }
}
