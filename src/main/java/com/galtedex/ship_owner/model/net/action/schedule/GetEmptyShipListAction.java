/*
 * Builds the POST request for a paged list of empty-ship schedules, filtered by date range,
 * intended load, status and ship name. The constructor writes each filter into a map, and
 * getParams wraps the map with the list URL through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.schedule;

import android.text.TextUtils;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述:行程计划列表
 */

public class GetEmptyShipListAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private int CARGO_TYPE=0;//0：代表货主
    private int SHIP_OWNER_TYPE=1;//1：代表船东
    private final String PAGE_NUM="pageNum";
    private final String PAGE_SIZE="pageSize";
    private final String BOAT_FLAG="boatFlag";
    private final String EMPTY_DATE_START="emptyDateStart";
    private final String EMPTY_DATE_END="emptyDateEnd";
    private final String INTENTION_LOAD_IV="intentionLoadIv";
    private final String SHIP_NAME="shipName";
    private Map<String ,Object>params = new HashMap<>();

 /**
     * @param pageNum 页码
     * @param pageSize 每页大小
     * @param emptyDateStart // 预计开始时间 例如:2016-10-20 无可用传递null
     * @param emptyDateEnd // 预计截止时间 无可用传递null
     * @param intentionLoadIv // 意向装货量 1:1-30万吨 2:大于30万吨 无可用传递null
     * @param boatFlag // 状态:7:待问询、8:待签订 、9:待交船、10:已交船、11:已取消、12:以下载 为空或"-1"时不传
     * @param shipName // 船名称 无可用传递null
     *
     * */
    public GetEmptyShipListAction(String emptyDateStart,String emptyDateEnd,String intentionLoadIv,String boatFlag,String shipName,int pageNum,int pageSize) {
        try {
            // The date, load and name filters are put even when null, so each key is present with
            // a null value rather than missing.
            params.put(EMPTY_DATE_START, emptyDateStart);
            params.put(EMPTY_DATE_END, emptyDateEnd);
            params.put(INTENTION_LOAD_IV, intentionLoadIv);
            params.put(SHIP_NAME, shipName);
            params.put(PAGE_NUM, pageNum);
            params.put(PAGE_SIZE, pageSize);
            // boatFlag is the only filter dropped when unset: null, "" and "-1" all leave it out,
            // while "8" is sent as the string "8". TextUtils.isEmpty runs first, so equals is
            // never called on null.
            if(!TextUtils.isEmpty(boatFlag)&&!boatFlag.equals("-1")){
                params.put(BOAT_FLAG, boatFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // Each call uses the same URL, method and map, and the trailing true is passed through
        // unchanged.
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_EMPTY_SHIP_LIST, type,
                params, true);
    }
}
