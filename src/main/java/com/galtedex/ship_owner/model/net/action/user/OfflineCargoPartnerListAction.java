/*
 * Requests one page of offline cargo partners filtered by a keyword: the constructor stores
 * keyword, pageNum and pageSize, and getParams posts them to GET_PARTNER_OFFLINE.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class OfflineCargoPartnerListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String KEYWORD = "keyword";
    private final String PAGE_NUM = "pageNum";
    private final String PAGE_SIZE = "pageSize";
    private Map<String, Object> params = new HashMap<>();

    /**
     * The page number and size go in as boxed Integers exactly as given, with no range check or
     * default; a null keyword is stored as a null entry rather than omitted.
     */
    public OfflineCargoPartnerListAction(String keyWord, int pageNum, int pageSize) {
        try {
            params.put(KEYWORD, keyWord);
            params.put(PAGE_NUM, pageNum);
            params.put(PAGE_SIZE, pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_PARTNER_OFFLINE, type, params, true);
    }
}
