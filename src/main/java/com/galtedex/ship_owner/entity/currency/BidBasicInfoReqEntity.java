/*
 * Carries the basic terms of a bid as a serializable request object, filled by copying from either
 * a PushMaterialBasicInfoEntity or a BidBasicInfoEntity through the matching constructor. Both
 * constructors read each source getter and store the result through this class's own setters, so a
 * null source throws NullPointerException at the first getter call. The three destination totals
 * are the only values normalized on the way in: null or empty becomes "0". The cooperation fields
 * and the loading-area name are not filled by either constructor and stay null until their setters
 * are called.
 */
package com.galtedex.ship_owner.entity.currency;

import android.text.TextUtils;

import java.io.Serializable;

public class BidBasicInfoReqEntity implements Serializable {

    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5365603885795364659L;

    private String pushId;//押船信息的id

    private String materialId;//货物id

    private String shipId;//船id

    /**
     * Neither constructor assigns cooperId, cooperType or cooperTypeDesc, so these three stay null
     * unless a caller sets them after construction.
     */
    private String cooperId;

    private String cooperType;//合作类型(1:合约，2：议价,3:竞价）

    private String cooperTypeDesc;//合作类型描述(1:合约，2：议价,3:竞价）

    private String total;//总量

    private String totalRange;//总量范围

    private String price;//货物价格

    private String toPortIdF;//目的港1id

    private String toPortIdS;//目的港2id

    private String toPortIdT;//目的港3id

    private String fromPortAreaId;//装货港口区域

    /**
     * Left null by both constructors even though fromPortAreaId is copied; only
     * setFromPortAreaName fills it.
     */
    private String fromPortAreaName;//装货港口区域名称

    private String toPortAreaIdF; //目的港口区域id

    private String toPortAreaIdS; //目的港口区域id

    private String toPortAreaIdT; //目的港口区域id

    private String measureType;//货物计量类型(t:吨,m3:立方,berth:整船)

    private String loss;//运输途中损耗%

    private String fromWharf;//装货码头

    private String toWharfF;//卸货码头1

    private String toWharfS;//卸货码头2

    private String toWharfT;//卸货码头3

    /**
     * Both constructors store "0" here when the source value is null or empty. For example, a
     * source toPortTotalS of "" yields "0", while "120" passes through unchanged.
     */
    private String toPortTotalF;//目的港1总量

    private String toPortTotalS;//目的港2总量

    private String toPortTotalT;//目的港3总量

    /**
     * Set to "" when built from PushMaterialBasicInfoEntity, and copied as is, possibly null, when
     * built from BidBasicInfoEntity.
     */
    private String latestMaterialCategoryIds;//最后交易类别ids

    private String loadDateStart;//装货日期起

    private String loadDateEnd;//装货日期止

    /**
     * Follows the same split as latestMaterialCategoryIds: forced to "" from the push source and
     * copied from the bid source.
     */
    private String comments;//备注

    private String invoiceFee;//发票税费

    private String invoiceType;//发票类型

    /**
     * Builds the request from push-side basic info. Besides the plain copies, it zero-fills empty
     * destination totals and sets the category ids and comments to "" instead of reading them from
     * the source.
     */
    public BidBasicInfoReqEntity(PushMaterialBasicInfoEntity bean) {
        this.setMaterialId(bean.getMaterialId());
        this.setPushId(bean.getPushId());
        this.setShipId(bean.getShipId());
        this.setTotal(bean.getTotal());
        this.setTotalRange(bean.getTotalRange());
        this.setPrice(bean.getPrice());
        this.setToPortIdF(bean.getToPortIdF());
        this.setToPortIdS(bean.getToPortIdS());
        this.setToPortIdT(bean.getToPortIdT());
        this.setFromPortAreaId(bean.getFromPortAreaId());
        this.setToPortAreaIdF(bean.getToPortAreaIdF());
        this.setToPortAreaIdS(bean.getToPortAreaIdS());
        this.setToPortAreaIdT(bean.getToPortAreaIdT());
        this.setMeasureType(bean.getMeasureType());
        this.setFromWharf(bean.getFromWharf());
        this.setToWharfF(bean.getToWharfF());
        this.setToWharfS(bean.getToWharfS());
        this.setToWharfT(bean.getToWharfT());
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so either case
        // stores "0". A value of " " is not empty and is copied unchanged.
        this.setToPortTotalF(TextUtils.isEmpty(bean.getToPortTotalF()) ? "0" : bean.getToPortTotalF());
        this.setToPortTotalS(TextUtils.isEmpty(bean.getToPortTotalS()) ? "0" : bean.getToPortTotalS());
        this.setToPortTotalT(TextUtils.isEmpty(bean.getToPortTotalT()) ? "0" : bean.getToPortTotalT());
        // Storing "" means this field is non-null after this constructor, unlike the bid-source
        // constructor.
        this.setLatestMaterialCategoryIds("");
        this.setLoadDateStart(bean.getLoadDateStart());
        this.setLoadDateEnd(bean.getLoadDateEnd());
        this.setLoss(bean.getLoss());
        this.setInvoiceFee(bean.getInvoiceFee());
        this.setInvoiceType(bean.getInvoiceType());
        this.setComments("");
    }

    /**
     * Makes the same copy as the push constructor, including the "0" default for empty destination
     * totals. The exception is that latestMaterialCategoryIds and comments come from the source as
     * they are.
     */
    public BidBasicInfoReqEntity(BidBasicInfoEntity bean) {
        this.setMaterialId(bean.getMaterialId());
        this.setPushId(bean.getPushId());
        this.setShipId(bean.getShipId());
        this.setTotal(bean.getTotal());
        this.setTotalRange(bean.getTotalRange());
        this.setPrice(bean.getPrice());
        this.setToPortIdF(bean.getToPortIdF());
        this.setToPortIdS(bean.getToPortIdS());
        this.setToPortIdT(bean.getToPortIdT());
        this.setFromPortAreaId(bean.getFromPortAreaId());
        this.setToPortAreaIdF(bean.getToPortAreaIdF());
        this.setToPortAreaIdS(bean.getToPortAreaIdS());
        this.setToPortAreaIdT(bean.getToPortAreaIdT());
        this.setMeasureType(bean.getMeasureType());
        this.setFromWharf(bean.getFromWharf());
        this.setToWharfF(bean.getToWharfF());
        this.setToWharfS(bean.getToWharfS());
        this.setToWharfT(bean.getToWharfT());
        // Applies the same null-or-empty to "0" rule as the push constructor.
        this.setToPortTotalF(TextUtils.isEmpty(bean.getToPortTotalF()) ? "0" : bean.getToPortTotalF());
        this.setToPortTotalS(TextUtils.isEmpty(bean.getToPortTotalS()) ? "0" : bean.getToPortTotalS());
        this.setToPortTotalT(TextUtils.isEmpty(bean.getToPortTotalT()) ? "0" : bean.getToPortTotalT());
        // No default is applied here, so a null from the source stays null.
        this.setLatestMaterialCategoryIds(bean.getLatestMaterialCategoryIds());
        this.setLoadDateStart(bean.getLoadDateStart());
        this.setLoadDateEnd(bean.getLoadDateEnd());
        this.setLoss(bean.getLoss());
        // Invoice type and fee go through independent setters, so the reversed order relative to
        // the push constructor has no effect.
        this.setInvoiceType(bean.getInvoiceType());
        this.setInvoiceFee(bean.getInvoiceFee());
        this.setComments(bean.getComments());
    }

    public String getComments() {
        return comments;
    }

    /**
     * Returns null on any instance built by the constructors until setCooperId is called.
     */
    public String getCooperId() {
        return cooperId;
    }

    public String getCooperType() {
        return cooperType;
    }

    public String getCooperTypeDesc() {
        return cooperTypeDesc;
    }

    public String getFromPortAreaId() {
        return fromPortAreaId;
    }

    public String getFromPortAreaName() {
        return fromPortAreaName;
    }

    public String getFromWharf() {
        return fromWharf;
    }

    public String getInvoiceFee() {
        return invoiceFee;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getLatestMaterialCategoryIds() {
        return latestMaterialCategoryIds;
    }

    public String getLoadDateEnd() {
        return loadDateEnd;
    }

    public String getLoadDateStart() {
        return loadDateStart;
    }

    public String getLoss() {
        return loss;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMeasureType() {
        return measureType;
    }

    public String getPrice() {
        return price;
    }

    public String getPushId() {
        return pushId;
    }

    public String getShipId() {
        return shipId;
    }

    public String getToPortAreaIdF() {
        return toPortAreaIdF;
    }

    public String getToPortAreaIdS() {
        return toPortAreaIdS;
    }

    public String getToPortAreaIdT() {
        return toPortAreaIdT;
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

    /**
     * Never null or empty right after construction because of the "0" default. A later
     * setToPortTotalF call can still store either.
     */
    public String getToPortTotalF() {
        return toPortTotalF;
    }

    public String getToPortTotalS() {
        return toPortTotalS;
    }

    public String getToPortTotalT() {
        return toPortTotalT;
    }

    public String getToWharfF() {
        return toWharfF;
    }

    public String getToWharfS() {
        return toWharfS;
    }

    public String getToWharfT() {
        return toWharfT;
    }

    /**
     * total and totalRange are copied verbatim as strings; this class does no numeric parsing or
     * validation on them.
     */
    public String getTotal() {
        return total;
    }

    public String getTotalRange() {
        return totalRange;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCooperId(String cooperId) {
        this.cooperId = cooperId;
    }

    /**
     * Nothing in this class checks the value against the type codes listed on the field.
     */
    public void setCooperType(String cooperType) {
        this.cooperType = cooperType;
    }

    public void setCooperTypeDesc(String cooperTypeDesc) {
        this.cooperTypeDesc = cooperTypeDesc;
    }

    public void setFromPortAreaId(String fromPortAreaId) {
        this.fromPortAreaId = fromPortAreaId;
    }

    public void setFromPortAreaName(String fromPortAreaName) {
        this.fromPortAreaName = fromPortAreaName;
    }

    public void setFromWharf(String fromWharf) {
        this.fromWharf = fromWharf;
    }

    public void setInvoiceFee(String invoiceFee) {
        this.invoiceFee = invoiceFee;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setLatestMaterialCategoryIds(String latestMaterialCategoryIds) {
        this.latestMaterialCategoryIds = latestMaterialCategoryIds;
    }

    public void setLoadDateEnd(String loadDateEnd) {
        this.loadDateEnd = loadDateEnd;
    }

    public void setLoadDateStart(String loadDateStart) {
        this.loadDateStart = loadDateStart;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setToPortAreaIdF(String toPortAreaIdF) {
        this.toPortAreaIdF = toPortAreaIdF;
    }

    public void setToPortAreaIdS(String toPortAreaIdS) {
        this.toPortAreaIdS = toPortAreaIdS;
    }

    public void setToPortAreaIdT(String toPortAreaIdT) {
        this.toPortAreaIdT = toPortAreaIdT;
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

    /**
     * Stores the value as given; the "0" substitution applies only inside the constructors.
     */
    public void setToPortTotalF(String toPortTotalF) {
        this.toPortTotalF = toPortTotalF;
    }

    public void setToPortTotalS(String toPortTotalS) {
        this.toPortTotalS = toPortTotalS;
    }

    public void setToPortTotalT(String toPortTotalT) {
        this.toPortTotalT = toPortTotalT;
    }

    public void setToWharfF(String toWharfF) {
        this.toWharfF = toWharfF;
    }

    public void setToWharfS(String toWharfS) {
        this.toWharfS = toWharfS;
    }

    public void setToWharfT(String toWharfT) {
        this.toWharfT = toWharfT;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Like every setter here, it replaces whatever the constructor copied in, without any check.
     */
    public void setTotalRange(String totalRange) {
        this.totalRange = totalRange;
    }
}
