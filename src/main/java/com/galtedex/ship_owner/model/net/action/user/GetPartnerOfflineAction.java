/*
 * Builds a paged keyword search as a POST request for the GET_PARTNER_OFFLINE address. The
 * constructor fills in the keyword, page number and page size, and getParams passes the map to
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.user;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * [找合作伙伴]->[线下联系]
 */
public class GetPartnerOfflineAction implements IBaseAction{

    //请求类型
    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    //关键字
    private final String KEY_WORD="keyword";
    //页码
    private final String PAGE_NUM="pageNum";
    //页码相关
    private final String PAGE_SIZE="pageSize";
    //请求参数
    private Map<String, Object> params=new HashMap<>();

    /**
     * The argument order differs from FindShipPartnerApplyAction, with the keyword first: ("abc",
     * 1, 20) gives keyword=abc, pageNum=1 and pageSize=20.
     */
    public GetPartnerOfflineAction(String keyword, int pageNum, int pageSize) {
        params.put(KEY_WORD, keyword);
        params.put(PAGE_NUM, pageNum);
        params.put(PAGE_SIZE, pageSize);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_PARTNER_OFFLINE, type, params, true);
    }
}
