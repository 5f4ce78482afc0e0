/*
 * Holds the details collected for an agency company on a dispatched task: ship name, port
 * transactor name, one departure port and up to three destination ports. Each port is an id String
 * with a matching name String, and the destination pairs end in F, S and T. In the sample only the
 * F pair is filled while S and T are empty strings, so callers should treat an empty value as an
 * unused slot.
 */
package com.galtedex.ship_owner.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 获取调用任务代理公司需收集的信息
 */

public class AllocationTaskPortsEntity extends BaseEntity {
    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 910749105542761660L;

    /**
     * fromPortId : 257957
     * fromPortName : 深圳蛇口港
     * portTransactorName :
     * shipName :
     * toPortIdF : 269225
     * toPortIdS :
     * toPortIdT :
     * toPortNameF : 湛江调顺东八区
     * toPortNameS :
     * toPortNameT :
     */

    private String fromPortId;
    private String fromPortName;
    private String portTransactorName;
    private String shipName;
    /**
     * Ids are Strings even though the sample values are numeric; set each id together with its
     * name (toPortIdF with toPortNameF, and so on), since nothing here links them.
     */
    private String toPortIdF;
    private String toPortIdS;
    private String toPortIdT;
    private String toPortNameF;
    /**
     * The S and T fields are empty strings in the sample, so check for empty as well as null.
     */
    private String toPortNameS;
    private String toPortNameT;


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
