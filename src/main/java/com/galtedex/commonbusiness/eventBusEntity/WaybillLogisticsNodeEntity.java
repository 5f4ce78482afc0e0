/*
 * Carries a logistics node id with two flags, needDelete and isAdd. Nothing here stops both flags
 * from being true at once.
 */
package com.galtedex.commonbusiness.eventBusEntity;

/**
 * 标题描述：物流节点的实现类
 *
 */
public class WaybillLogisticsNodeEntity {
    private String nodeId;
    private boolean needDelete;
    private boolean isAdd;

    /**
     * The two booleans are positional. new WaybillLogisticsNodeEntity(id, false, true) gives
     * needDelete false and isAdd true, and swapping them still compiles.
     */
    public WaybillLogisticsNodeEntity(String nodeId, boolean needDelete, boolean isAdd){
        this.nodeId = nodeId;
        this.needDelete = needDelete;
        this.isAdd = isAdd;
    }

    public String getNodeId() {
        return nodeId;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isNeedDelete() {
        return needDelete;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public void setNeedDelete(boolean needDelete) {
        this.needDelete = needDelete;
    }

    public void setNodeId(String nodeId){
        this.nodeId = nodeId;
    }
}
