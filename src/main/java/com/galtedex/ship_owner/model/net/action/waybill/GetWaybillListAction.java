/*
 * Builds a paged, filtered POST request for the waybill list, selecting current or history
 * waybills through hisFlag. The constructor fills the map once, and getParams passes it with the
 * list endpoint to RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.waybill;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetWaybillListAction implements IBaseAction {
    private Map<String, Object> params;
    /**
     * These are the documented values for hisFlag. The constructor does not enforce them and sends
     * whatever int it receives.
     */
    public final static int NORMAL_FLAG = 0;
    public final static int HISTORY_FLAG = 1;

    /**
     * @param keyword   搜索关键字
     * @param hisFlag   NORMAL_FLAG 或 HISTORY_FLAG
     * @param pageNum   页码
     * @param pageSize  每页条数
     * @param status    运单状态，为 null 时不传
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public GetWaybillListAction(String keyword, int hisFlag, int pageNum, int pageSize, String status, String startTime, String endTime) {
        params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("hisFlag", hisFlag);
        // status is the only optional key, and a null status leaves it out entirely. A null
        // keyword, startTime or endTime is still put as a null value.
        if (status != null) params.put("status", status);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_WAYBILL_LIST, HttpRequestParams.RequestType.POST, params, true);
    }
}
