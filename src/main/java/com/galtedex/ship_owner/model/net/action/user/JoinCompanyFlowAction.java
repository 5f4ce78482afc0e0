/*
 * Builds a POST request for the JOIN_COMPANY_FLOW address carrying a company id and a user name,
 * which the constructor stores and getParams passes to RequestParamsFactory.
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
 * 企业加盟接口
 */
public class JoinCompanyFlowAction implements IBaseAction{

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    //公司id
    private final String  COMPANY_ID="companyId";
    //昵称
    private final String USER_NAME="userName";
    //请求参数
    private Map<String, Object> params = new HashMap<>();

    public JoinCompanyFlowAction(String companyId, String userName) {
        try {
            // Nothing from this AESUtils call goes into params. Because it runs first, an
            // exception here skips both puts and leaves the map empty.
            AESUtils.generateKey();
            params.put(COMPANY_ID, companyId);
            params.put(USER_NAME, userName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.JOIN_COMPANY_FLOW, type, params, true);
    }
}
