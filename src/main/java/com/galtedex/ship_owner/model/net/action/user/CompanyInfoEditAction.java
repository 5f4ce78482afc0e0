/*
 * Builds the POST request that submits a company's certification details. The constructor copies
 * its fourteen arguments into a map under the key constants declared below. getParams passes that
 * map to RequestParamsFactory for the SUBMIT_CARGO_COMPANY_INFO address. The map is filled only in
 * the constructor, so new details need a new instance.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.ship_owner.model.net.action.IBaseAction;
import com.galtedex.ship_owner.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class CompanyInfoEditAction implements IBaseAction{

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * These are the field names sent to the server. Renaming a constant does not change the
     * request, but changing a string value does.
     */
    private final String BACKIDCARD_URL = "backIdcardUrl";
    private final String BUSINESSLICENSE_URL ="businessLicenseUrl";
    private final String COMPANY_ADDRESS = "companyAddress";
    private final String COMPANY_FAX ="companyFax";
    private final String COMPANY_NAME = "companyName";
    private final String COMPANY_NO ="companyNo";
    private final String COMPANY_PHONE = "companyPhone";
    /**
     * The companyType argument is sent under companyTypeItemValue, not under a key named
     * companyType.
     */
    private final String COMPANY_TYPE ="companyTypeItemValue";
    private final String COMPANY_ZIPCODE = "companyZipcode";
    private final String FRONTIDCARD_URL ="frontIdcardUrl";
    private final String LEGALPERSON_PHONE="legalPersonPhone";
    private final String ORGNAZATION_CODE ="orgnazationCode";
    private final String TYPE  ="type";
    private final String USER_ID="userId";
    private final String USER_NAME="userName";
    private final String VALID_TIME="validTime";

    private Map<String,Object>params;

    /**
     * String arguments may be null; the key is then still present with a null value.
     */
    public CompanyInfoEditAction(String backIdCardUrl, String businessLicenseUrl,
                                 String companyAddress, String companyName,
                                 String companyNo,String companyPhone, String companyType,
                                 String frontIdcardUrl, String legalPersonPhone, String orgnazationCode,
                                 int type, long userId, String username, String validTime) {

        params=new HashMap<>();

        try {
            params.put(BACKIDCARD_URL,backIdCardUrl);
            params.put(BUSINESSLICENSE_URL,businessLicenseUrl);
            params.put(COMPANY_ADDRESS,companyAddress);
            params.put(COMPANY_NAME,companyName);
            params.put(COMPANY_NO,companyNo);
            params.put(COMPANY_PHONE,companyPhone);
            params.put(COMPANY_TYPE,companyType);
            params.put(FRONTIDCARD_URL,frontIdcardUrl);
            params.put(LEGALPERSON_PHONE,legalPersonPhone);
            params.put(ORGNAZATION_CODE,orgnazationCode);
            // type and userId are autoboxed to Integer and Long, so these two fields go into the
            // map as numbers while all the others are strings.
            params.put(TYPE,type);
            params.put(USER_ID,userId);
            params.put(USER_NAME,username);
            params.put(VALID_TIME,validTime);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SUBMIT_CARGO_COMPANY_INFO, type, params,true);
    }
}
