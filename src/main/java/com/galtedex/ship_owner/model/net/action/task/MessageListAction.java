/*
 * Builds a paged POST request for the message list, filtered by message type. The constructor
 * stores page number, page size and type, and getParams passes them with MESSAGELIST_URL through
 * RequestParamsFactory. The values are fixed at construction, so each page needs a new instance.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息：消息列表
 */
public class MessageListAction implements IBaseAction {


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams


    /**
     * 构造
     *
     * @param pageNum
     * @param pageSize
     * @param msgType
     */
    public MessageListAction(int pageNum, int pageSize, String msgType) {
        try {
            // The page values are sent unchecked, so a page number or size of 0 reaches the
            // request as 0, and a null msgType is put as null.
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            params.put("msgType", msgType);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.MESSAGELIST_URL, type, params, true);
    }
}
