/*
 * Builds a POST request that updates one message's status flags: read, deleted and split-order
 * agreement. The constructor puts all four values into the map, and getParams sends them with the
 * fixed MESSAGE_STATUS_CHANGE_URL through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息-消息状态修改
 */
public class MessageStatusChangeAction implements IBaseAction {

    private String url = HttpUrlConstants.MESSAGE_STATUS_CHANGE_URL; // 数据请求地址
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param msgId    消息ID
     * @param isAgree  分单是否同意
     * @param isDelete 是否删除
     * @param isRead   是否已读
     */
    public MessageStatusChangeAction(long msgId, int isRead, int isDelete, int isAgree) {
        try {
            // Every flag is put whatever its value, so this class cannot send just one of them.
            // The constructor takes its arguments in the order msgId, isRead, isDelete, isAgree,
            // which differs from the order in its doc comment.
            params.put("msgId", msgId);
            params.put("isRead", isRead);
            params.put("isDelete", isDelete);
            params.put("isAgree", isAgree);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(url, type, params, true);
    }
}
