/*
 * Builds the POST request for one page of the cargo-company list. The constructor fills a map with
 * the search keyword, paging values, trade status and an optional cpStatus, and getParams passes
 * the map with the list URL to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.schedule;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class FindCargoCompanyList implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String KEYWORDS="keywords";
    private final String PAGE_NUM="pageNum";
    private final String PAGE_SIZE="pageSize";
    private final String TRADE_STATUS="tradeStatus";
    private final String CP_STATUS="cpStatus";
    private Map<String ,Object>params = new HashMap<>();

    /**
     * 查询货代分页列表
     * @param keywords 搜索关键词
     * @param pageNum 页码
     * @param pageSize 每页大小
     * @param cpStatus //状态，枚举值(货代公司用户使用，不传时为普通货代用户使用):fianceAuditStatus（财务管理费审核），为-1时不传
     */
    public FindCargoCompanyList(String keywords, int pageNum, int pageSize,int cpStatus,String tradeStatus) {
        try {
            params.put(KEYWORDS, keywords);
            params.put(PAGE_NUM, pageNum);
            params.put(PAGE_SIZE, pageSize);
            // tradeStatus is not listed in the Javadoc, but it is put as given, null included.
            params.put(TRADE_STATUS, tradeStatus);
            // -1 is the caller's sign for no cpStatus, so the key is left out. Any other value,
            // including 0, is sent; for example, cpStatus=3 puts "cpStatus"=3.
            if(cpStatus!=-1){
                params.put(CP_STATUS, cpStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.FIND_CARGO_COMPANY_LIST, type,
                params, true);
    }
}
