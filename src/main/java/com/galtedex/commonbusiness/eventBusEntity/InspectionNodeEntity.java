/*
 * Carries an inspection node's status and id as two strings, both given at construction and
 * replaceable through setters.
 */
package com.galtedex.commonbusiness.eventBusEntity;

/**
 * 验舱节点的实体类
 *
 */
public class InspectionNodeEntity {
    private String nodeStatus;
    private String nodeId;

    /**
     * Status comes first. Both parameters are Strings, so passing the id and status in the wrong
     * order still compiles.
     */
    public InspectionNodeEntity(String nodeStatus,String nodeId){
        this.nodeStatus = nodeStatus;
        this.nodeId = nodeId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeStatus() {
        return nodeStatus;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeStatus(String nodeStatus) {
        this.nodeStatus = nodeStatus;
    }
}
