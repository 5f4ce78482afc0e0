/*
 * Holds a flat set of identifiers and message details as a serializable value object, with one
 * getter and one setter per field and no logic between them. Each setter stores its argument as
 * given, null included, and each getter returns the stored value unchanged. Callers fill only the
 * fields a given message needs and leave the rest at their defaults. No field depends on another,
 * so the setters can be called in any order.
 */
package com.galtedex.commonbusiness.entity.message;

import java.io.Serializable;

/**
 * 业务id类
 */

public class BusiIdEntity implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8737727072930431650L;
    /** 用户id */
    private String id;
    /** 电话号码 */
    private String phone;
    /** 用户名 */
    private String userName;
    private String userId;
    private String menuInfo;
    /**
     * Primitive boolean, so it reads false until setPicGroup is called; there is no separate unset
     * state.
     */
    private boolean isPicGroup;
    private String joinCompanyFlowId;
    private String applyId;
    private String orderId;
    private String waybillId;
    private String shipEmptyId;
    private String shipId;
    private String childOrderId;
    /**
     * Primitive long, unlike the String ids around it, so an unset msgId reads as 0 and cannot be
     * told apart from a real 0.
     */
    private long msgId;
    private String inspOrderNo;
    private String shipagentOrderNo;
    private String materialId;
    private String ciOrderNo;
    /** 动态Id */
    private String dynamicId;
    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    private String lastTime;
    private String push_extras;
    private String pushId;
    /**
     * Primitive int that defaults to 0 when never set, as msgId does.
     */
    private int plate;
    private String orderPortId;
    /** 消息标题 */
    private String msgTitle;
    /** 合作伙伴id */
    private String partnerId;

    /**
     * Each getter and setter pair below reads or writes exactly one field, with no checks.
     */
    public String getCiOrderNo() {
        return ciOrderNo;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getInspOrderNo() {
        return inspOrderNo;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getShipagentOrderNo() {
        return shipagentOrderNo;
    }

    public void setCiOrderNo(String ciOrderNo) {
        this.ciOrderNo = ciOrderNo;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setInspOrderNo(String inspOrderNo) {
        this.inspOrderNo = inspOrderNo;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setShipagentOrderNo(String shipagentOrderNo) {
        this.shipagentOrderNo = shipagentOrderNo;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getShipEmptyId() {
        return shipEmptyId;
    }

    public void setShipEmptyId(String shipEmptyId) {
        this.shipEmptyId = shipEmptyId;
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public String getChildOrderId() {
        return childOrderId;
    }

    public void setChildOrderId(String childOrderId) {
        this.childOrderId = childOrderId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getJoinCompanyFlowId() {
        return joinCompanyFlowId;
    }

    public void setJoinCompanyFlowId(String joinCompanyFlowId) {
        this.joinCompanyFlowId = joinCompanyFlowId;
    }

    public String getMenuInfo() {
        return menuInfo;
    }

    public void setMenuInfo(String menuInfo) {
        this.menuInfo = menuInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The getter is isPicGroup and the setter is setPicGroup, so under JavaBean naming the
     * property is picGroup, not isPicGroup.
     */
    public boolean isPicGroup() {
        return isPicGroup;
    }

    public void setPicGroup(boolean picGroup) {
        isPicGroup = picGroup;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * The underscore in push_extras carries into the accessor names getPush_extras and
     * setPush_extras, so callers must use that exact spelling.
     */
    public String getPush_extras() {
        return push_extras;
    }

    public void setPush_extras(String push_extras) {
        this.push_extras = push_extras;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public int getPlate() {
        return plate;
    }

    public void setPlate(int plate) {
        this.plate = plate;
    }

    public String getOrderPortId() {
        return orderPortId;
    }

    public void setOrderPortId(String orderPortId) {
        this.orderPortId = orderPortId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
}
