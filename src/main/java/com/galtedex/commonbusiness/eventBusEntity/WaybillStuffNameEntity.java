/*
 * Carries one material name string for a waybill, set at construction and replaceable through
 * setStuffName.
 */
package com.galtedex.commonbusiness.eventBusEntity;

/**
 * 运单物料名称entity
 *
 */
public class WaybillStuffNameEntity {
    private String stuffName;

    public WaybillStuffNameEntity(String stuffName){
        this.stuffName = stuffName;
    }

    public String getStuffName() {
        return stuffName;
    }

    public void setStuffName(String stuffName) {
        this.stuffName = stuffName;
    }
}
