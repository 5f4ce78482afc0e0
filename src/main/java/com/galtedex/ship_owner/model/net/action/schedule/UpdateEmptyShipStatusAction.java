/*
 * Builds the POST request that sets the status flag of one empty-ship record. The constructor
 * stores both values in a map, and getParams sends them to the status URL through
 * RequestParamsFactory.
 */
package com.galtedex.ship_owner.model.net.action.schedule;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述:更新船舶状态
 *
 */

public class UpdateEmptyShipStatusAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String BOAT_FLAG="boatFlag";
    private final String SHIP_EMPTY_ID="shipEmptyId";
    private Map<String ,Object>params = new HashMap<>();

    /**
     * 描述:更新船舶状态
     *@param boatFlag //状态：2：已下载无可用 3：待签订 4待交船 5已交船 6已取消
     *@param shipEmptyId //空船id
     **/
    public UpdateEmptyShipStatusAction(int boatFlag, long shipEmptyId) {
        try {
            // Both values are put without any check on range or zero. The flag is boxed as an
            // Integer and the id as a Long.
            params.put(BOAT_FLAG, boatFlag);
            params.put(SHIP_EMPTY_ID, shipEmptyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // Each call builds the request from the same constant URL, POST type and map filled in the
        // constructor.
        return RequestParamsFactory.createParams(HttpUrlConstants.UPDATE_EMPTY_SHIP_STATUS, type,
                params, true);
    }
}
