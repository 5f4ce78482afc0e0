/*
 * Response entity whose list of inspection node items Gson fills from the JSON "data" array. clone
 * gives an independent copy that can be edited without touching the original.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 客商_委托单——委托单下单——检验节点返回的 列表数据
 *
 */

public class EntrustInspectionNodeListEntity extends BaseEntity {

    private static final long serialVersionUID = -6567975807342917195L;

    @SerializedName("data")
    private List<InspectionNodeItemBean> inspectionNodeItemBeans;

    public List<InspectionNodeItemBean> getInspectionNodeItemBeans() {
        return inspectionNodeItemBeans;
    }

    public void setInspectionNodeItemBeans(List<InspectionNodeItemBean> inspectionNodeItemBeans) {
        this.inspectionNodeItemBeans = inspectionNodeItemBeans;
    }

    /**
     * Builds a fresh entity and carries over only the list, cloning each item. A null list gives a
     * copy whose list is also null, and an empty list gives a new empty list. A null element makes
     * item.clone() throw NullPointerException. State from BaseEntity is not copied from this
     * object.
     */
    @Override
    public EntrustInspectionNodeListEntity clone() {
        EntrustInspectionNodeListEntity entrustInspectionNodeListEntity = new EntrustInspectionNodeListEntity();
        if(inspectionNodeItemBeans == null){
            return entrustInspectionNodeListEntity;
        }
        List<InspectionNodeItemBean> items = new ArrayList<>();
        for(InspectionNodeItemBean item : inspectionNodeItemBeans){
            items.add(item.clone());
        }
        entrustInspectionNodeListEntity.setInspectionNodeItemBeans(items);
        return entrustInspectionNodeListEntity;
    }
}
