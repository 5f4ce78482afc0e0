/*
 * Holds one node's id, name and checked value as Strings, with a copy method that builds a
 * separate instance.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import java.io.Serializable;

public class InspectionNodeItemBean implements Serializable{
    private static final long serialVersionUID = -3602582221794719041L;
    private String nodeId;
    private String nodeName;
    private String checked;

    public InspectionNodeItemBean(String nodeId, String nodeName, String checked) {
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.checked = checked;
    }

    public String getChecked() {
        return checked;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Builds a new object through the constructor instead of calling super.clone, so no Cloneable
     * is needed and no CloneNotSupportedException can arise; the copy shares the same immutable
     * Strings, so later setters on either object leave the other unchanged.
     */
    @Override
    protected InspectionNodeItemBean clone() {
        return  new InspectionNodeItemBean(nodeId,nodeName,checked);
    }
}
