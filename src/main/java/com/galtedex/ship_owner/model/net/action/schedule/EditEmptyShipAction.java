/*
 * Builds the POST request for editing an empty-ship record. The constructor copies its arguments
 * into a string-keyed map under fixed field names, and getParams passes that map with the edit URL
 * to RequestParamsFactory. The map is filled once, at construction, and kept by the instance, so
 * every getParams call works from the same content. Three fields are sent only when a condition
 * holds: direction when it is non-empty, id when it is non-zero, and lists only when publicType is
 * 2.
 */
package com.galtedex.ship_owner.model.net.action.schedule;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;
import com.galtedex.commonbusiness.model.net.action.IBaseAction;
import com.galtedex.commonbusiness.model.net.factory.RequestParamsFactory;
import com.galtedex.ship_owner.config.HttpUrlConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditEmptyShipAction implements IBaseAction {
    /**
     * Not changed anywhere in the class, so it stays POST and is handed to the factory in
     * getParams.
     */
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * Each constant's string value is the key written into params. Renaming a constant changes
     * nothing that is sent, but changing its string changes the parameter name.
     */
    private final String ID="id";
    private final String SHIP_ID="shipId";
    private final String SHIP_NAME="shipName";
    private final String BOAT_FLAG="boatFlag";
    private final String DIRECTION="direction";
    private final String ENPTY_DATE_START="emptyDateStart";
    private final String EMPTY_DATE_END="emptyDateEnd";
    private final String EMPTY_PORT_ID="emptyPortId";
    private final String INTENTION_LOAD_END="intentionLoadEnd";
    private final String INTENTION_LOAD_START="intentionLoadStart";
    private final String INTENTION_MATERIAL_CATEGORY_IDS="intentionMaterialCategoryIds";
    private final String INTENTION_RANGE_END="intentionRangeEnd";
    private final String INTENTION_RANGE_START="intentionRangeStart";
    private final String PUBLIC_TYPE="publicType";
    private final String TEMPERATURE="temperature";
    private final String LISTS="lists";
    private final String LATEST_MATERIAL_CATEGORY_ID_F="latestMaterialCategoryIdF";
    private final String LATEST_MATERIAL_CATEGORY_ID_S="latestMaterialCategoryIdS";
    private final String LATEST_MATERIAL_CATEGORY_ID_T="latestMaterialCategoryIdT";
    private final String LATEST_MATERIAL_CATEGORY_NAME_F="latestMaterialCategoryNameF";
    private final String LATEST_MATERIAL_CATEGORY_NAME_S="latestMaterialCategoryNameS";
    private final String LATEST_MATERIAL_CATEGORY_NAME_T="latestMaterialCategoryNameT";
    /**
     * Filled only by the constructor; getParams reads it and adds nothing.
     */
    private Map<String ,Object>params = new HashMap<String, Object>();

    /**
     *
     * @param boatFlag //状态：2：待签订 3：待交船 4：已交船 5：已取消
     * @param direction //航线：ArrayList<Integer>，为空时不传
     * @param emptyDateEnd // 空船预计截止时间 例如:2017-01-05 无可用传递null
     * @param emptyDateStart //空船预计开始时间 例如:2017-01-05 无可用传递null
     * @param emptyPortId //空船可用港口
     * @param id //返回情参的id，为0时不传
     * @param intentionLoadEnd // 意向装货量结束值：3500
     * @param intentionLoadStart //意向装货量开始值：0
     * @param intentionMaterialCategoryIds // 意向货物类目id集合
     * @param intentionRangeEnd //意向航线 结束id 例如:6
     * @param intentionRangeStart //意向航线 开始id 例如:4
     * @param latestMaterialCategoryIdF // 最新货物类别Id第1级
     * @param latestMaterialCategoryIdS // 最新货物类别Id第2级
     * @param latestMaterialCategoryIdT // 最新货物类别Id第3级
     * @param latestMaterialCategoryNameF // 最新货物类别名称第1级
     * @param latestMaterialCategoryNameS // 最新货物类别名称第2级
     * @param latestMaterialCategoryNameT // 最新货物类别名称第3级
     * @param lists  //期望货代索引：当选择指定货代时，必传，lists：ArrayList<Long>
     * @param publicType  //发布范只能是取0，1，2 ：0：先进先出 1：公开 2：指定货代
     * @param shipId //船舶id，例如：2922408
     * @param shipName //船名称：例如：三色永恒
     */
    public EditEmptyShipAction(int boatFlag,ArrayList<Integer> direction,String emptyDateEnd,String emptyDateStart,long emptyPortId,
                               long id,double intentionLoadEnd,double intentionLoadStart,ArrayList<Long> intentionMaterialCategoryIds,String intentionRangeEnd,
                               String intentionRangeStart,String latestMaterialCategoryIdF,String latestMaterialCategoryIdS,String latestMaterialCategoryIdT,
                               String latestMaterialCategoryNameF,String latestMaterialCategoryNameS,String latestMaterialCategoryNameT,ArrayList<Long> lists,
                               int publicType,long shipId,String shipName){

        // Any runtime failure in the puts below is printed rather than thrown. The object is still
        // created, holding whatever entries were added before the failure.
        try {
            params.put(BOAT_FLAG,boatFlag);
            // A null direction means no route and, like an empty list, is never sent.
            if(direction!=null && direction.size()>0){
              params.put(DIRECTION,direction);
            }
           // Dates are put even when null, so the key is present with a null value rather than
           // missing; the Javadoc asks callers to pass null when no date is set.
           params.put(EMPTY_DATE_END,emptyDateEnd);
           params.put(ENPTY_DATE_START,emptyDateStart);
            params.put(EMPTY_PORT_ID,emptyPortId);
           // Zero means no id. For example, id=0 leaves the "id" key out, while id=17 puts
           // "id"=17.
           if(id!=0){
               params.put(ID,id);
          }
          params.put(INTENTION_LOAD_END,intentionLoadEnd);
           params.put(INTENTION_LOAD_START,intentionLoadStart);
           // The list object is put as passed, so it may be null or empty, unlike direction, which
           // is filtered above.
           params.put(INTENTION_MATERIAL_CATEGORY_IDS,intentionMaterialCategoryIds);
            params.put(INTENTION_RANGE_END,intentionRangeEnd);
            params.put(INTENTION_RANGE_START,intentionRangeStart);
            params.put(LATEST_MATERIAL_CATEGORY_ID_F,latestMaterialCategoryIdF);
            params.put(LATEST_MATERIAL_CATEGORY_ID_S,latestMaterialCategoryIdS);
            params.put(LATEST_MATERIAL_CATEGORY_ID_T,latestMaterialCategoryIdT);
            params.put(LATEST_MATERIAL_CATEGORY_NAME_F,latestMaterialCategoryNameF);
            params.put(LATEST_MATERIAL_CATEGORY_NAME_S,latestMaterialCategoryNameS);
            params.put(LATEST_MATERIAL_CATEGORY_NAME_T,latestMaterialCategoryNameT);

            // publicType itself is always put. For any value other than 2, the lists argument is
            // ignored even when it is non-null.
            params.put(PUBLIC_TYPE,publicType);
            if(publicType==2){
                params.put(LISTS,lists);
            }
                  // HashMap keeps no insertion order, so the order of these puts has no effect on
                  // the content handed to the factory.
                  params.put(SHIP_ID,shipId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // Builds a fresh request on each call from the same URL constant, method, map and true
        // flag.
        return RequestParamsFactory.createParams(HttpUrlConstants.EDIT_EMPTY_SHIP, type,
                params, true);
    }
}
