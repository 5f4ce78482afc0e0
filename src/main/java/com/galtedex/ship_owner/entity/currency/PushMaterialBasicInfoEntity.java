/*
 * Serializable holder of one pushed material's details, filled from the server response with every
 * value as a String, including ids, prices, quantities and dates; callers parse what they need.
 * Values come in code and text pairs such as status and statusDesc, bidStatus and bidStatusDesc,
 * measureType and measureTypeName, invoiceFee and invoiceFeeName, invoiceType and invoiceTypeName.
 * setMaterialId is the only setter, so materialId is the one value that can change after the
 * object is built.
 */
package com.galtedex.ship_owner.entity.currency;

import java.io.Serializable;

/**
 * The basic information of a pushed cargo (material): route, quantities, dates, prices and the
 * state of the ship owner's bid. Every value comes as the server's text.
 */
public class PushMaterialBasicInfoEntity implements Serializable {
    /**
     * bidId, bidStatus and bidStatusDesc describe the bid; bidStatusDesc is the text partner of
     * bidStatus.
     */
    private String bidId;
    private String bidStatus;
    private String bidStatusDesc;
    private String cargoBusinessUserId;
    private String comments;
    private String companyId;
    private String companyLevelName;
    private String companyName;
    private String companyTagName;
    private String cooperId;
    private String cooperType;
    /**
     * The from-port group has one set of values, area id and name, port name and wharf; it carries
     * no port id.
     */
    private String fromPortAreaName;
    private String fromPortName;
    private String fromWharf;
    private String invoiceFeeName;
    private String invoiceTypeName;
    /**
     * leftTime is text as received; any countdown built from it is worked out by the caller.
     */
    private String leftTime;
    /**
     * The load dates are strings, so ordering them needs parsing unless the server's format
     * happens to sort as text.
     */
    private String loadDateEnd;
    private String loadDateStart;
    /**
     * loss, like total and price, is a number held as text; null, empty or non-numeric text has to
     * be handled wherever it is parsed.
     */
    private String loss;
    private String materialCategoryName;
    private String materialId;
    private String materialNo;
    private String measureTypeName;
    private String noXPhone;
    private String price;
    private String publicType;
    private String pushId;
    private String recommendShipName;
    private String shipAgentRemark;
    private String shipAssignType;
    private String shipBusinessUserId;
    private String shipId;
    private String shipName;
    private String status;
    private String statusDesc;
    /**
     * The F, S and T suffixes split the to-port values into three parallel sets of six fields
     * each: area name, port id, port name, port total, wharf and area id.
     */
    private String toPortAreaNameF;
    private String toPortAreaNameS;
    private String toPortAreaNameT;
    private String toPortIdF;
    private String toPortIdS;
    private String toPortIdT;
    private String toPortNameF;
    private String toPortNameS;
    private String toPortNameT;
    /**
     * The class does not sum the three toPortTotal values or compare them with total or
     * totalRange.
     */
    private String toPortTotalF;
    private String toPortTotalS;
    private String toPortTotalT;
    private String toWharfF;
    private String toWharfS;
    private String toWharfT;
    /**
     * total and totalRange are separate strings; nothing here derives one from the other.
     */
    private String total;
    private String totalRange;
    private String totalViews;
    private String updateTime;
    /**
     * fromPortAreaId and the three toPortAreaId values sit beside the area names with the same
     * prefix or suffix.
     */
    private String fromPortAreaId;
    private String toPortAreaIdF;
    private String toPortAreaIdS;
    private String toPortAreaIdT;
    /**
     * Codes behind measureTypeName, invoiceFeeName and invoiceTypeName.
     */
    private String measureType;
    private String invoiceFee;
    private String invoiceType;

    public String getBidId() {
        return bidId;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public String getBidStatusDesc() {
        return bidStatusDesc;
    }

    public String getCargoBusinessUserId() {
        return cargoBusinessUserId;
    }

    public String getComments() {
        return comments;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLevelName() {
        return companyLevelName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyTagName() {
        return companyTagName;
    }

    public String getCooperId() {
        return cooperId;
    }

    public String getCooperType() {
        return cooperType;
    }

    public String getFromPortAreaName() {
        return fromPortAreaName;
    }

    public String getFromPortName() {
        return fromPortName;
    }

    public String getFromWharf() {
        return fromWharf;
    }

    public String getInvoiceFeeName() {
        return invoiceFeeName;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public String getLeftTime() {
        return leftTime;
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

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public String getMaterialId() {
        return materialId;
    }

    /**
     * The only setter, so callers can attach a material id to an object whose other values stay as
     * parsed.
     */
    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialNo() {
        return materialNo;
    }

    public String getMeasureTypeName() {
        return measureTypeName;
    }

    public String getNoXPhone() {
        return noXPhone;
    }

    /**
     * Returns the raw text; converting it to a number is left to the caller.
     */
    public String getPrice() {
        return price;
    }

    public String getPublicType() {
        return publicType;
    }

    public String getPushId() {
        return pushId;
    }

    public String getRecommendShipName() {
        return recommendShipName;
    }

    public String getShipAgentRemark() {
        return shipAgentRemark;
    }

    public String getShipAssignType() {
        return shipAssignType;
    }

    public String getShipBusinessUserId() {
        return shipBusinessUserId;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getToPortAreaNameF() {
        return toPortAreaNameF;
    }

    public String getToPortAreaNameS() {
        return toPortAreaNameS;
    }

    public String getToPortAreaNameT() {
        return toPortAreaNameT;
    }

    /**
     * The to-port getters return null for any value never filled, so check before showing a set.
     */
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

    public String getTotal() {
        return total;
    }

    public String getTotalRange() {
        return totalRange;
    }

    public String getTotalViews() {
        return totalViews;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getFromPortAreaId() {
        return fromPortAreaId;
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

    public String getMeasureType() {
        return measureType;
    }

    public String getInvoiceFee() {
        return invoiceFee;
    }

    public String getInvoiceType() {
        return invoiceType;
    }
}
