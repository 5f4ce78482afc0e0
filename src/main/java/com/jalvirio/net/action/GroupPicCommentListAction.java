/*
 * Builds the POST request for the comment list of a picture group. The constructor puts the group
 * ID and an optional cursor, and getParams sends the map through RequestParamsFactory.
 */
package com.jalvirio.net.action;

import com.jalvirio.config.BbsHttpUrlConstants;
import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 安卓 组图 评论列表
 */

public class GroupPicCommentListAction implements IBaseAction {
    private String url = BbsHttpUrlConstants.BBS_GROUP_PIC_COMMENT_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param id       图片ID
     * @param lastCommentId 最后一次请求ID
     */
    public GroupPicCommentListAction(long id, long lastCommentId) {
        try {
            // id is put with no zero check, unlike the cursor.
            params.put("id", id);
            // lastCommentId 0 sends no cursor; (3, 210) yields id=3 and lastCommentId=210.
            if(lastCommentId != 0) {
                params.put("lastCommentId", lastCommentId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
