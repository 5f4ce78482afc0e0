/*
 * Carries one port entry for an assignment task: a ship name, a from-port name and id, three
 * toPort name and id pairs, and a portTransactorName. Every value is a plain String with its own
 * getter and setter, and no method checks or links any of them.
 */
package com.galtedex.commonbusiness.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * @desc 分派任务 里添加的港口实体类
 */
public class AllocationTaskPortsEntity extends BaseEntity {
    private static final long serialVersionUID = 910749105542761660L;

    /**
     * Names and ids are separate Strings with independent setters, so nothing keeps fromPortName
     * in step with fromPortId. A caller that updates one must update the other.
     */
    private String fromPortName;

    private String shipName;
    private String fromPortId;

    /**
     * The F, S and T suffixes mark three parallel toPort slots, each a name and id pair. Any slot
     * may be null when unset, and nothing requires the slots to be filled in order.
     */
    private String toPortNameF;
    private String toPortIdF;

    private String toPortNameS;
    private String toPortIdS;

    private String toPortNameT;
    private String toPortIdT;

    /**
     * portTransactorName is held only as a String name. No id goes with it here, unlike the port
     * fields.
     */
    private String portTransactorName;

    public String getFromPortId() {
        return fromPortId;
    }

    public String getFromPortName() {
        return fromPortName;
    }

    public String getPortTransactorName() {
        return portTransactorName;
    }

    public String getShipName() {
        return shipName;
    }

    public String getToPortIdF() {
        return toPortIdF;
    }

    public String getToPortIdS() {
        return toPortIdS;
    }

    public String getToPortIdT() {
        return toPortIdT;
    }

    public String getToPortNameF() {
        return toPortNameF;
    }

    public String getToPortNameS() {
        return toPortNameS;
    }

    public String getToPortNameT() {
        return toPortNameT;
    }

    public void setFromPortId(String fromPortId) {
        this.fromPortId = fromPortId;
    }

    public void setFromPortName(String fromPortName) {
        this.fromPortName = fromPortName;
    }

    public void setPortTransactorName(String portTransactorName) {
        this.portTransactorName = portTransactorName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setToPortIdF(String toPortIdF) {
        this.toPortIdF = toPortIdF;
    }

    public void setToPortIdS(String toPortIdS) {
        this.toPortIdS = toPortIdS;
    }

    public void setToPortIdT(String toPortIdT) {
        this.toPortIdT = toPortIdT;
    }

    public void setToPortNameF(String toPortNameF) {
        this.toPortNameF = toPortNameF;
    }

    public void setToPortNameS(String toPortNameS) {
        this.toPortNameS = toPortNameS;
    }

    public void setToPortNameT(String toPortNameT) {
        this.toPortNameT = toPortNameT;
    }
}
