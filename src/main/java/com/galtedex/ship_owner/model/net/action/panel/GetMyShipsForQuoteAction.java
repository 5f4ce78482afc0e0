/*
 * Builds a POST request descriptor for the GET_MY_SHIPS_FOR_QUOTE endpoint constant from a page
 * number, a page size and a material id.
 */
package com.galtedex.ship_owner.model.net.action.panel;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.HashMap;
import java.util.Map;

public class GetMyShipsForQuoteAction implements IBaseAction {
    private Map<String,Object> params=new HashMap<>();
    /**
     * The argument order differs from GetMyShipsAction: paging comes first and the material id
     * comes last. Take care when moving calls between the two classes.
     */
    public GetMyShipsForQuoteAction(int pageNum, int pageSize , String materialId){
        try {
            params.put("pageNum",pageNum);
            params.put("pageSize",pageSize);
            params.put("materialId",materialId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.createParams(HttpUrlConstants.GET_MY_SHIPS_FOR_QUOTE, HttpRequestParams.RequestType.POST,params,true);
     }
}
