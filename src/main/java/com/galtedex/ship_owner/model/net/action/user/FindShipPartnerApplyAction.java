/*
 * Builds a paged POST search over ship partner applications. The constructor records the page
 * number, page size and keyword in a map, and getParams passes it with the FIND_SHIP_PARTNER_APPLY
 * address to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class FindShipPartnerApplyAction implements IBaseAction {

    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    private String PAGE_NUM = "pageNum";//当前页
    private String PAGE_SIZE = "pageSize";
    private String KEYWORD = "keyword";
    private String STATUS = "status";//审核状态
    //请求参数
    private Map<String, Object> params = new HashMap<>();

    /**
     * For example, (1, 10, "abc") yields pageNum=1, pageSize=10 and keyword=abc. A null keyword is
     * kept as a null entry rather than left out.
     */
    public FindShipPartnerApplyAction(int page ,int pageSize,String keyword) {
        this.params.put(PAGE_NUM,page);
        this.params.put(PAGE_SIZE,pageSize);
        this.params.put(KEYWORD,keyword);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FIND_SHIP_PARTNER_APPLY, type, params, true);
    }

}
