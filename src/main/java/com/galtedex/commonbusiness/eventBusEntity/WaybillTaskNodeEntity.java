/*
 * Carries one boolean marking whether the waybill has been closed, given at construction and
 * changeable through setWaybillHasClosed.
 */
package com.galtedex.commonbusiness.eventBusEntity;

/**
 * 任务节点实体类
 *
 */
public class WaybillTaskNodeEntity {
    private boolean waybillHasClosed;

    public WaybillTaskNodeEntity(boolean waybillHasClosed){
        this.waybillHasClosed = waybillHasClosed;
    }

    public boolean isWaybillHasClosed() {
        return waybillHasClosed;
    }

    public void setWaybillHasClosed(boolean waybillHasClosed){
        this.waybillHasClosed = waybillHasClosed;
    }
}
