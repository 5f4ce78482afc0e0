/*
 * Describes one unbound waybill together with its per-port records. It uses the same PortInfosBean
 * type as UnbindWaybillEntity.waybillBean, so port lists can move between the two without
 * conversion. Compared with waybillBean, it adds cargoVoyage and shipVoyage and omits the node,
 * line and loading-date fields. Every value is a string except the port list. Each accessor
 * returns or stores its field unchanged, except getShipVoyage, which turns null into an empty
 * string.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * Description: 未绑定的订单端口信息
 */
public class UnBindWaybillPortInfo extends BaseEntity {

    private String cargoVoyage;
    private String createTime;
    private String materialCategoryId;
    private String materialCategoryName;
    private String mmsi;
    private String shipBusinessUserPhone;
    private String shipCompanyName;
    private String shipId;
    private String shipLevel;
    private String shipName;
    private String shipVoyage;
    /**
     * signTotal and signTotalRange are strings, so any arithmetic on them needs parsing by the
     * caller first.
     */
    private String signTotal;
    private String signTotalRange;
    private String status;
    private String statusName;
    private String waybillId;
    private String waybillNo;
    /**
     * Typed with a class nested two levels inside UnbindWaybillEntity, so renaming or moving
     * waybillBean or PortInfosBean breaks this field and its accessors.
     */
    private List<UnbindWaybillEntity.waybillBean.PortInfosBean> portInfos;

    public String getCargoVoyage() {
        return cargoVoyage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMaterialCategoryId() {
        return materialCategoryId;
    }

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public String getMmsi() {
        return mmsi;
    }

    /**
     * Returns the stored list itself, which is null when none was set or parsed.
     */
    public List<UnbindWaybillEntity.waybillBean.PortInfosBean> getPortInfos() {
        return portInfos;
    }

    public String getShipBusinessUserPhone() {
        return shipBusinessUserPhone;
    }

    public String getShipCompanyName() {
        return shipCompanyName;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipLevel() {
        return shipLevel;
    }

    public String getShipName() {
        return shipName;
    }

    public String getShipVoyage() {
        // Null becomes "", so display or concatenation never sees null; an empty value is returned
        // unchanged. Unlike the inspection entities, no "-" placeholder is used.
        return TextUtils.isEmpty(shipVoyage) ? "" : shipVoyage;
    }

    public String getSignTotal() {
        return signTotal;
    }

    public String getSignTotalRange() {
        return signTotalRange;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setCargoVoyage(String cargoVoyage) {
        this.cargoVoyage = cargoVoyage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMaterialCategoryId(String materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setPortInfos(List<UnbindWaybillEntity.waybillBean.PortInfosBean> portInfos) {
        this.portInfos = portInfos;
    }

    public void setShipBusinessUserPhone(String shipBusinessUserPhone) {
        this.shipBusinessUserPhone = shipBusinessUserPhone;
    }

    public void setShipCompanyName(String shipCompanyName) {
        this.shipCompanyName = shipCompanyName;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipLevel(String shipLevel) {
        this.shipLevel = shipLevel;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    /**
     * Stores null as given; the conversion to "" happens only in getShipVoyage.
     */
    public void setShipVoyage(String shipVoyage) {
        this.shipVoyage = shipVoyage;
    }

    public void setSignTotal(String signTotal) {
        this.signTotal = signTotal;
    }

    public void setSignTotalRange(String signTotalRange) {
        this.signTotalRange = signTotalRange;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

}
