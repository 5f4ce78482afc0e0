/*
 * Builds a POST request for the details of one task, identified by an order id. The constructor
 * stores the id, and getParams sends it with TASKDETAILS_URL through RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.task;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务：任务详情
 */
public class TaskDetailsAction implements IBaseAction {


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST; // GET or POST
    private Map<String, Object> params = new HashMap<>(); // postParams

    /**
     * 构造
     *
     * @param orderId
     */
    public TaskDetailsAction(long orderId) {
        try {
            // The id is sent under "orderId" as a boxed Long, with no check for zero or negative
            // values.
            params.put("orderId", orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.TASKDETAILS_URL, type, params, true);
    }
}
