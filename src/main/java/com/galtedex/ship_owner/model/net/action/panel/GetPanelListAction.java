/*
 * Builds a paged, filtered POST request for one of four panel lists. The constructor chooses the
 * endpoint from a panel type and stores seven filter and paging values in a map. Both the URL and
 * the map are set once there and are only read by getParams.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.CommonConstants;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetPanelListAction  implements IBaseAction {
    private Map<String,Object> params;
    /**
     * Set by the switch below from panelType and passed to the factory unchanged.
     */
    private String requestUrl;
    public GetPanelListAction(int panelType, String loadDateStart, String loadDateEnd, String total, String keywords,String publicType,int pageNum,int pageSize){
        // the panel type selects which list endpoint is queried
        switch (panelType){
            // Case labels must be compile-time constants, so the four CommonConstants panel types
            // are constant ints. For example, passing PANEL_TYPE_IN selects GET_PANEL_LIST_IN.
            case CommonConstants.PANEL_TYPE_NOT:
                requestUrl= HttpUrlConstants.GET_PANEL_LIST_NOT;
                break;
            case CommonConstants.PANEL_TYPE_IN:
                requestUrl= HttpUrlConstants.GET_PANEL_LIST_IN;
                break;
            case CommonConstants.PANEL_TYPE_END:
                requestUrl= HttpUrlConstants.GET_PANEL_LIST_END;
                break;
            case CommonConstants.PANEL_TYPE_INVALID:
                requestUrl=HttpUrlConstants.GET_PANEL_LIST_INVALID;

        }
        params=new HashMap<>();
       // total, keywords and publicType are strings passed through untouched. The two paging
       // values are autoboxed to Integer.
       try {
           params.put("pageNum",pageNum);
           params.put("pageSize",pageSize);
        params.put("loadDateStart",loadDateStart);
           params.put("loadDateEnd",loadDateEnd);
           params.put("total",total);
           params.put("publicType",publicType);
    params.put("keywords",keywords);
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    @Override
    public HttpRequestParams getParams() {
        // Each call builds a fresh descriptor from the URL and map chosen in the constructor.
        return RequestParamsFactory.createParams(requestUrl, HttpRequestParams.RequestType.POST,params,true);
    }

}
