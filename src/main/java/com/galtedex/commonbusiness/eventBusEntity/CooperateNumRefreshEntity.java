/*
 * Carries one boolean, set at construction and changeable through setNeedRefresh, that marks
 * whether a cooperation count refresh is needed.
 */
package com.galtedex.commonbusiness.eventBusEntity;

/**
 * 合作数量刷新实体类
 *
 */
public class CooperateNumRefreshEntity {
    private boolean isNeedRefresh;

    public CooperateNumRefreshEntity(boolean isNeedRefresh) {
        this.isNeedRefresh = isNeedRefresh;
    }

    public boolean isNeedRefresh(){
        return isNeedRefresh;
    }

    public void setNeedRefresh(boolean isNeedRefresh){
        this.isNeedRefresh = isNeedRefresh;
    }
}
