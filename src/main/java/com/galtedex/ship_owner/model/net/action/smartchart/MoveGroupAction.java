/*
 * Builds a POST request that moves map groups by sending a list of group ids. The constructor puts
 * the list into the parameter map, and getParams wraps the fixed URL, the POST method and that map
 * through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.smartchart;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 地图-移动分组
 */
public class MoveGroupAction implements IBaseAction {

    private String url = HttpUrlConstants.MAP_MOVE_GROUP; // 数据请求地址
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param groupIds 分组id列表
     */
    public MoveGroupAction(ArrayList<Long> groupIds) {
        try {
            // The caller's ArrayList reference is stored as is under "groupIdList", so later
            // changes to that list are visible through this map.
            params.put("groupIdList", groupIds);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
