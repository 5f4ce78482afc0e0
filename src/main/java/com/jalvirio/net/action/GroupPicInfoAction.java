/*
 * Builds the POST request for a picture group's detail, with a single id entry that getParams
 * passes with the info URL to RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 安卓 组图 详情
 */

public class GroupPicInfoAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_GROUP_PIC_INFO_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param id       图片ID
     */
    public GroupPicInfoAction(long id) {
        try {
            // The ID is put unconditionally, so a 0 ID is still sent.
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
