/*
 * Carries the fields of a ship-agent order being edited so they can be sent in one upload. Each
 * field is a plain value with a getter and setter, and the class does no checking, conversion or
 * defaulting of its own. Several ids travel next to their display names (cargo company, ship,
 * goods, port, port area, wharf), and nothing here keeps a pair consistent, so a caller that
 * changes an id must also set the matching name. Quantities and times are kept as text, and the
 * two list fields hold whatever list the caller passes in.
 */
package com.galtedex.ship_owner.entity.shipAgent;

import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity.ShipDataUrlBean;

import java.io.Serializable;
import java.util.List;

/**
 * 修改船代单，上传数据的实体类
 */

public class UpdateShipAgentOrderBean implements Serializable {
    private String trdOrderNo;//当前编辑的代理单的订单编号
    private String cargoCompanyId;//客户委托公司id
    /**
     * Display name paired with cargoCompanyId; the two are set independently, so they can disagree
     * if only one is updated.
     */
    private String cargoCompanyName;
    private String shipagentCompanyId;//船代公司名称id
    private String shipId;//船名id
    private String shipName;
    private String voyageNo;//船舶航次
    private String mmsi;//船舶mmsi
    private String goodId;//货名id
    private String goodName;
    /**
     * Kept as a String rather than a number, so any numeric parsing or unit handling happens
     * outside this class.
     */
    private String signTotal;//签单总量
    /**
     * Free text stored next to signTotal; the class does not relate or validate the two values.
     */
    private String signTotalRange;//签单总量区间 +-xxx吨
    /**
     * A String with no format enforced here; whatever the caller puts in is passed on unchanged.
     */
    private String arrivalPortTime;//预计抵港时间
    /**
     * Can hold several service categories at once; stays null until set, since no default list is
     * created.
     */
    private List<String> serviceType;//服务类别
    private String portType;//港口类型
    private String portId;//装卸港口
    private String portName;
    private String portAreaId;//作业区域
    private String portAreaName;
    private String wharfId;//泊位
    private String wharfName;
    private String shipContactUserName;//联系人
    private String shipContactUserPhone;//联系人电话
    private String otherServiceDesc;//其他服务描述
    private String portNum;//端口
    private String followPhone;//小船电话
    /**
     * Uses the element type nested in ShippingCommissionDetailsEntity, so a list of
     * ShipDataUrlBean taken from that entity can be assigned here directly without conversion.
     * Null until set.
     */
    private List<ShipDataUrlBean> shipDataUrl;

    public String getTrdOrderNo() {
        return trdOrderNo;
    }

    public void setTrdOrderNo(String trdOrderNo) {
        this.trdOrderNo = trdOrderNo;
    }

    public String getCargoCompanyId() {
        return cargoCompanyId;
    }

    public void setCargoCompanyId(String cargoCompanyId) {
        this.cargoCompanyId = cargoCompanyId;
    }

    public String getCargoCompanyName() {
        return cargoCompanyName;
    }

    public void setCargoCompanyName(String cargoCompanyName) {
        this.cargoCompanyName = cargoCompanyName;
    }

    public String getShipagentCompanyId() {
        return shipagentCompanyId;
    }

    public void setShipagentCompanyId(String shipagentCompanyId) {
        this.shipagentCompanyId = shipagentCompanyId;
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public String getVoyageNo() {
        return voyageNo;
    }

    public void setVoyageNo(String voyageNo) {
        this.voyageNo = voyageNo;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getSignTotal() {
        return signTotal;
    }

    public void setSignTotal(String signTotal) {
        this.signTotal = signTotal;
    }

    public String getSignTotalRange() {
        return signTotalRange;
    }

    public void setSignTotalRange(String signTotalRange) {
        this.signTotalRange = signTotalRange;
    }

    public String getArrivalPortTime() {
        return arrivalPortTime;
    }

    public void setArrivalPortTime(String arrivalPortTime) {
        this.arrivalPortTime = arrivalPortTime;
    }

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public String getPortAreaId() {
        return portAreaId;
    }

    public void setPortAreaId(String portAreaId) {
        this.portAreaId = portAreaId;
    }

    public String getWharfId() {
        return wharfId;
    }

    public void setWharfId(String wharfId) {
        this.wharfId = wharfId;
    }

    public String getShipContactUserName() {
        return shipContactUserName;
    }

    public void setShipContactUserName(String shipContactUserName) {
        this.shipContactUserName = shipContactUserName;
    }

    public String getShipContactUserPhone() {
        return shipContactUserPhone;
    }

    public void setShipContactUserPhone(String shipContactUserPhone) {
        this.shipContactUserPhone = shipContactUserPhone;
    }

    public String getOtherServiceDesc() {
        return otherServiceDesc;
    }

    public void setOtherServiceDesc(String otherServiceDesc) {
        this.otherServiceDesc = otherServiceDesc;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getPortAreaName() {
        return portAreaName;
    }

    public void setPortAreaName(String portAreaName) {
        this.portAreaName = portAreaName;
    }

    public String getWharfName() {
        return wharfName;
    }

    public void setWharfName(String wharfName) {
        this.wharfName = wharfName;
    }


    public List<ShipDataUrlBean> getShipDataUrl() {
        return shipDataUrl;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list are
     * visible through this bean.
     */
    public void setShipDataUrl(List<ShipDataUrlBean> shipDataUrl) {
        this.shipDataUrl = shipDataUrl;
    }

    /**
     * Returns whatever name was last set; it is not looked up from shipId.
     */
    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getPortType() {
        return portType;
    }

    public void setPortType(String portType) {
        this.portType = portType;
    }

    public String getMmsi() {
        return mmsi;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getPortNum() {
        return portNum;
    }

    public void setPortNum(String portNum) {
        this.portNum = portNum;
    }

    public String getFollowPhone() {
        return followPhone;
    }

    public void setFollowPhone(String followPhone) {
        this.followPhone = followPhone;
    }

    public List<String> getServiceType() {
        return serviceType;
    }

    /**
     * As with setShipDataUrl, the given list itself is stored, not a copy.
     */
    public void setServiceType(List<String> serviceType) {
        this.serviceType = serviceType;
    }
}
