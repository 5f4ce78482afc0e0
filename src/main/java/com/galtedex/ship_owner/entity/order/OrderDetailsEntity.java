/*
 * Holds one order record as plain in-memory data. An outer holder groups a base-info bean, an
 * insurance-info object and a more-info bean, and the base-info bean in turn holds two lists of
 * file-name/url pairs. No method computes, checks or copies anything: each getter returns exactly
 * the value or reference last passed to its setter. Each instance field starts as null, or false
 * for the one boolean, until it is set. Almost every value is kept as a String, including prices,
 * fees, quantities, dates and coded flags, so parsing, range checks and code lookups fall to the
 * callers.
 */
package com.galtedex.ship_owner.entity.order;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with three independent parts, any of which may be null until its setter runs.
 * Callers should test each part for null before reading through it. A partly filled record, such
 * as one with base info but no insurance info, is a valid state for this class.
 */
public class OrderDetailsEntity extends BaseEntity {
    /**
     * Fixed version id read by Java serialization. Changing it makes a stream written under the
     * old value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 5922263088621043251L;
    /**
     * 运单基础信息
     */
    private BaseInfoBean baseInfo;
    /**
     * 保险信息
     */
    private InsuranceInfoEntity insuranceInfo;
    /**
     * 更多信息
     */
    private MoreInfoBean moreInfo;

    /**
     * Returns the stored bean itself rather than a copy, so setters called on the returned object
     * change this holder's data directly.
     */
    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    /**
     * Replaces the whole base-info bean in one step. Passing null clears it, and a later
     * getBaseInfo then returns null.
     */
    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * May return null when no insurance object has been set. Its status and applicant type are
     * then simply absent rather than defaulted.
     */
    public InsuranceInfoEntity getInsuranceInfo() {
        return insuranceInfo;
    }

    /**
     * Because InsuranceInfoEntity is a non-static inner class, any instance passed here was
     * created through some OrderDetailsEntity instance, for example holder.new
     * InsuranceInfoEntity(). That instance need not be this holder.
     */
    public void setInsuranceInfo(InsuranceInfoEntity insuranceInfo) {
        this.insuranceInfo = insuranceInfo;
    }

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(MoreInfoBean moreInfo) {
        this.moreInfo = moreInfo;
    }

    /**
     * Flat bean for the core order fields: parties and contacts, origin and destination ports,
     * wharves, quantities, cargo category, pricing and invoice choices, plus two attachment lists.
     * Fields and their accessors are interleaved in no fixed order. Java lets an instance method
     * use a field declared further down, so moving declarations around does not change behaviour.
     */
    public static class BaseInfoBean {
        /**
         * These are int constants, while every field of this bean is a String or a List. A caller
         * matching a stored text value against them must convert one side first. For example,
         * Integer.parseInt on "2" yields a value equal to TYPE_SHIP.
         */
        public static final int TYPE_AUTO = 0;
        public static final int TYPE_CARGO = 1;
        public static final int TYPE_SHIP = 2;

        /**
         * Stored exactly as given. Nothing here ties waybillNo to waybillId or to orderNo, so a
         * caller that updates one must update the others itself.
         */
        private String waybillNo;
        private String materialNo;//煤质编号
        /**
         * Origin port id. The destination side uses three parallel id fields with the suffixes F,
         * S and T.
         */
        private String fromPortId;
        /**
         * Each suffix F, S and T forms its own set across id, wharf, name, area name and quantity
         * fields, for example toPortIdF, toWharfF, toPortNameF, toPortAreaNameF and toPortTotalF.
         * Filling one set never fills another.
         */
        private String toPortIdF;
        private String toPortIdS;
        private String toPortIdT;
        private String fromWharf;
        private String toWharfF;
        private String toWharfS;
        private String toWharfT;
        /**
         * Kept as text, so arithmetic needs parsing first, and a null or empty value has to be
         * handled before any parse.
         */
        private String signTotal;
        private String toPortNameF;
        private String toPortNameS;
        private String toPortNameT;
        private String toPortAreaNameF;
        private String toPortAreaNameS;
        private String toPortAreaNameT;
        private String shipCompanyId;
        private String cargoCompanyId;
        //联系人
        private String cargoContactName;
        private String shipContactPhone;
        private String cargoCompanyName;
        private String cargoContactPhone;
        /**
         * Free-form coded value with no validation. Whatever string is set is returned unchanged.
         */
        private String cooperType;
        private String createBy;
        private String createTime;
        private String fromPortAreaName;
        private String fromPortName;
        private String id;
        /**
         * Text flag rather than a boolean. Compare it with equals on the expected code, not with
         * ==.
         */
        private String insuranceFlag;
        /**
         * Also a text flag. A null value here means the field was never set, not that the record
         * is live or deleted.
         */
        private String isDelete;
        /**
         * Date kept as text with no enforced format. Ordering against loadDateStart needs parsing,
         * because plain string comparison is only correct when both values share one zero-padded
         * format.
         */
        private String loadDateEnd;
        /**
         * Textual amount. Any numeric check against signTotal or signTotalRange is up to callers.
         */
        private String loss;
        private String materialCategoryId;
        private String materialCategoryName;
        private String orderNo;
        private String shipCompanyName;
        private String shipContactName;
        private String shipId;
        private String shipName;
        /**
         * Order status code held as text. Callers decide what the values mean.
         */
        private String status;
        /**
         * Text value. See the int TYPE_ constants above for the conversion this requires when
         * comparing.
         */
        private String type;
        private String updateBy;
        private String waybillId;
        private String shipAgentRemar;
        /**
         * Attachment list of file-name/url pairs. It stays null until set and is never replaced
         * with an empty list here.
         */
        private List<ContactUrlsBean> contactUrls;
        /**
         * Second attachment list, of a type separate from ContactUrlsBean, so the two lists cannot
         * be assigned to each other.
         */
        private List<SettleUrlsBean> settleUrls;

        /**
         * Reads the shipAgent field, which is declared just below this method. That is legal for
         * instance members.
         */
        public String getShipAgent() {
            return shipAgent;
        }

        public void setShipAgent(String shipAgent) {
            this.shipAgent = shipAgent;
        }

        private String shipAgent;

        /**
         * Reads and writes only shipAgentRemar. The similarly named accessors further down work on
         * a separate field.
         */
        public String getShipAgentRemar() {
            return shipAgentRemar;
        }

        public void setShipAgentRemar(String shipAgentRemar) {
            this.shipAgentRemar = shipAgentRemar;
        }

        /**
         * The contact name, phone and company name fields are separate from the ship-side and
         * cargo-side contact fields. Setting one group leaves the others untouched.
         */
        public String getContactCompanyName() {
            return contactCompanyName;
        }

        public void setContactCompanyName(String contactCompanyName) {
            this.contactCompanyName = contactCompanyName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        /**
         * Returns the stored list reference, or null. Adding to or removing from the returned list
         * changes what this bean holds.
         */
        public List<ContactUrlsBean> getContactUrls() {
            return contactUrls;
        }

        /**
         * Keeps the caller's list object itself. Later changes the caller makes to that list show
         * through getContactUrls.
         */
        public void setContactUrls(List<ContactUrlsBean> contactUrls) {
            this.contactUrls = contactUrls;
        }

        /**
         * Same sharing rule as getContactUrls: the returned list is the stored one, or null.
         */
        public List<SettleUrlsBean> getSettleUrls() {
            return settleUrls;
        }

        /**
         * Stores the given list reference without copying or checking its elements. Null elements
         * are accepted.
         */
        public void setSettleUrls(List<SettleUrlsBean> settleUrls) {
            this.settleUrls = settleUrls;
        }

        private String contactCompanyName;
        private String contactPhone;
        private String contactName;
        private String shipAgentRemark;

        public String getShipAgentRemark() {
            return shipAgentRemark;
        }

        public void setShipAgentRemark(String shipAgentRemark) {
            this.shipAgentRemark = shipAgentRemark;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        private String materialId;

        /**
         * Returns the text code as set. Compare with "0".equals(flag) style checks, which also
         * stay safe when the flag is null.
         */
        public String getSettleFlag() {
            return settleFlag;
        }

        public void setSettleFlag(String settleFlag) {
            this.settleFlag = settleFlag;
        }

        //结算方式 销售结算0 采购结算1
        private String settleFlag;

        public String getFromPortId() {
            return fromPortId;
        }

        public void setFromPortId(String fromPortId) {
            this.fromPortId = fromPortId;
        }

        public String getToPortIdF() {
            return toPortIdF;
        }

        public void setToPortIdF(String toPortIdF) {
            this.toPortIdF = toPortIdF;
        }

        public String getToPortIdS() {
            return toPortIdS;
        }

        public void setToPortIdS(String toPortIdS) {
            this.toPortIdS = toPortIdS;
        }

        public String getToPortIdT() {
            return toPortIdT;
        }

        public void setToPortIdT(String toPortIdT) {
            this.toPortIdT = toPortIdT;
        }

        public String getFromWharf() {
            return fromWharf;
        }

        public void setFromWharf(String fromWharf) {
            this.fromWharf = fromWharf;
        }

        public String getToWharfF() {
            return toWharfF;
        }

        public void setToWharfF(String toWharfF) {
            this.toWharfF = toWharfF;
        }

        public String getToWharfS() {
            return toWharfS;
        }

        public void setToWharfS(String toWharfS) {
            this.toWharfS = toWharfS;
        }

        public String getToWharfT() {
            return toWharfT;
        }

        public void setToWharfT(String toWharfT) {
            this.toWharfT = toWharfT;
        }

        public String getSignTotal() {
            return signTotal;
        }

        public void setSignTotal(String signTotal) {
            this.signTotal = signTotal;
        }

        public String getToPortNameF() {
            return toPortNameF;
        }

        public void setToPortNameF(String toPortNameF) {
            this.toPortNameF = toPortNameF;
        }

        public String getToPortNameS() {
            return toPortNameS;
        }

        public void setToPortNameS(String toPortNameS) {
            this.toPortNameS = toPortNameS;
        }

        public String getToPortNameT() {
            return toPortNameT;
        }

        public void setToPortNameT(String toPortNameT) {
            this.toPortNameT = toPortNameT;
        }

        public String getToPortAreaNameF() {
            return toPortAreaNameF;
        }

        public void setToPortAreaNameF(String toPortAreaNameF) {
            this.toPortAreaNameF = toPortAreaNameF;
        }

        public String getToPortAreaNameS() {
            return toPortAreaNameS;
        }

        public void setToPortAreaNameS(String toPortAreaNameS) {
            this.toPortAreaNameS = toPortAreaNameS;
        }

        public String getToPortAreaNameT() {
            return toPortAreaNameT;
        }

        public void setToPortAreaNameT(String toPortAreaNameT) {
            this.toPortAreaNameT = toPortAreaNameT;
        }

        public String getShipCompanyId() {
            return shipCompanyId;
        }

        public void setShipCompanyId(String shipCompanyId) {
            this.shipCompanyId = shipCompanyId;
        }

        //比价id
        private String bidId;
        //发货数量
        private String loadingWharf;
        //重量误差范围
        private String signTotalRange;
        //1第一程数量 2第二程数量 3第三程数量
        private String toPortTotalF;
        /**
         * Second of the three per-suffix quantity fields. All three are independent texts, and
         * none is derived from signTotal.
         */
        private String toPortTotalS;
        /**
         * Third per-suffix quantity. Like the others, it stays null when that set of destination
         * fields is unused.
         */
        private String toPortTotalT;

        //计量类型名称 0重量 1体积
        private String measureTypeName;

        //起运日期
        private String loadDateStart;

        /**
         * Returns the stored id as text. No lookup or check is made against any other field.
         */
        public String getBidId() {
            return bidId;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        public String getLoadingWharf() {
            return loadingWharf;
        }

        public void setLoadingWharf(String loadingWharf) {
            this.loadingWharf = loadingWharf;
        }

        public String getSignTotalRange() {
            return signTotalRange;
        }

        public void setSignTotalRange(String signTotalRange) {
            this.signTotalRange = signTotalRange;
        }

        /**
         * Quantities are strings, so totalling the three legs means parsing each non-null value
         * first. For example, "120.5", "80" and null sum to 200.5 once the null is skipped.
         */
        public String getToPortTotalF() {
            return toPortTotalF;
        }

        public void setToPortTotalF(String toPortTotalF) {
            this.toPortTotalF = toPortTotalF;
        }

        public String getToPortTotalS() {
            return toPortTotalS;
        }

        public void setToPortTotalS(String toPortTotalS) {
            this.toPortTotalS = toPortTotalS;
        }

        public String getToPortTotalT() {
            return toPortTotalT;
        }

        public void setToPortTotalT(String toPortTotalT) {
            this.toPortTotalT = toPortTotalT;
        }

        /**
         * BaseInfoBean's own copy of this value. MoreInfoBean has a field of the same name that is
         * stored and set separately.
         */
        public String getMeasureTypeName() {
            return measureTypeName;
        }

        public void setMeasureTypeName(String measureTypeName) {
            this.measureTypeName = measureTypeName;
        }

        /**
         * Fee kept as text. Its meaning depends on invoiceType, which this bean does not check
         * against it.
         */
        public String getInvoiceFee() {
            return invoiceFee;
        }

        public void setInvoiceFee(String invoiceFee) {
            this.invoiceFee = invoiceFee;
        }

        public String getInvoiceFeeName() {
            return invoiceFeeName;
        }

        public void setInvoiceFeeName(String invoiceFeeName) {
            this.invoiceFeeName = invoiceFeeName;
        }

        /**
         * Code and display name are stored separately in invoiceType and invoiceTypeName. Updating
         * one does not update the other, so callers must keep the pair consistent.
         */
        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        /**
         * Stored as text, so leading zeros or other formatting in the given value are kept as is.
         */
        public String getMmsi() {
            return mmsi;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        //发票费用
        private String invoiceFee;
        //保险费用名称
        private String invoiceFeeName;
        //发票费用类型 0为发票费用 1为保险费用 2为无
        private String invoiceType;
        //发票费用类型名称 0为发票费用 1为保险费用 2为无
        private String invoiceTypeName;
        //MMSI
        private String mmsi;

        /**
         * Returns the raw text value. Parsing and null handling are left to the caller.
         */
        public String getLoss() {
            return loss;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public String getCargoCompanyName() {
            return cargoCompanyName;
        }

        public void setCargoCompanyName(String cargoCompanyName) {
            this.cargoCompanyName = cargoCompanyName;
        }

        public String getCargoContactPhone() {
            return cargoContactPhone;
        }

        public void setCargoContactPhone(String cargoContactPhone) {
            this.cargoContactPhone = cargoContactPhone;
        }

        public String getCooperType() {
            return cooperType;
        }

        public void setCooperType(String cooperType) {
            this.cooperType = cooperType;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFromPortAreaName() {
            return fromPortAreaName;
        }

        public void setFromPortAreaName(String fromPortAreaName) {
            this.fromPortAreaName = fromPortAreaName;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Text flag returned unchanged. A null result means it was never set.
         */
        public String getInsuranceFlag() {
            return insuranceFlag;
        }

        public void setInsuranceFlag(String insuranceFlag) {
            this.insuranceFlag = insuranceFlag;
        }

        /**
         * Returns whatever text was set, with no default.
         */
        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getLoadDateEnd() {
            return loadDateEnd;
        }

        public void setLoadDateEnd(String loadDateEnd) {
            this.loadDateEnd = loadDateEnd;
        }

        public String getLoadDateStart() {
            return loadDateStart;
        }

        public void setLoadDateStart(String loadDateStart) {
            this.loadDateStart = loadDateStart;
        }

        public String getMaterialCategoryId() {
            return materialCategoryId;
        }

        public void setMaterialCategoryId(String materialCategoryId) {
            this.materialCategoryId = materialCategoryId;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getShipCompanyName() {
            return shipCompanyName;
        }

        public void setShipCompanyName(String shipCompanyName) {
            this.shipCompanyName = shipCompanyName;
        }

        public String getShipContactName() {
            return shipContactName;
        }

        public void setShipContactName(String shipContactName) {
            this.shipContactName = shipContactName;
        }

        public String getShipId() {
            return shipId;
        }

        public void setShipId(String shipId) {
            this.shipId = shipId;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        /**
         * Returns the raw status text. No set of allowed values is enforced.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the text type as stored, with no mapping to the int constants.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public String getCargoContactName() {
            return cargoContactName;
        }

        public void setCargoContactName(String cargoContactName) {
            this.cargoContactName = cargoContactName;
        }

        public String getShipContactPhone() {
            return shipContactPhone;
        }

        public void setShipContactPhone(String shipContactPhone) {
            this.shipContactPhone = shipContactPhone;
        }

        public String getCargoCompanyId() {
            return cargoCompanyId;
        }

        public void setCargoCompanyId(String cargoCompanyId) {
            this.cargoCompanyId = cargoCompanyId;
        }

        public String getMaterialNo() {
            return materialNo;
        }

        public void setMaterialNo(String materialNo) {
            this.materialNo = materialNo;
        }

        /**
         * Price stays a String, which avoids any float rounding here. Callers that compute with it
         * would typically parse it into a BigDecimal.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        //运输价格
        private String price;
    }

    /**
     * Simple pair of a file name and a url for one attachment. Neither value is checked or
     * normalised.
     */
    public static class ContactUrlsBean {
        private String fileName;
        private String url;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Inner, not static, class, so every instance is bound to an enclosing OrderDetailsEntity and
     * cannot be created with a plain new outside one. Its constants are compile-time String
     * constants, which Java permits in such a class. Status values are text codes compared against
     * these constants.
     */
    public class InsuranceInfoEntity implements Serializable {
        /**
         * Serialization version id for this inner type, kept apart from the outer class's id.
         */
        private static final long serialVersionUID = -8202702320267508316L;

        /**
         * 货物所有
         */
        public static final String APPLICANT_TYPE_CARGO = "0";
        /**
         * 船方
         */
        public static final String APPLICANT_TYPE_SHIP = "1";
        /**
         * APP上报且保存在本地，未同步服务器
         */
        public static final String STATUS_WAIT = "100";
        /**
         * APP上报且已同步服务器
         */
        public static final String STATUS_SUBMIT = "200";
        /**
         * 成功生成保单
         */
        public static final String STATUS_SUCCESS = "500";
        /**
         * 生成保单失败（信息不全等）
         */
        public static final String STATUS_FAILED = "600";

        /**
         * Meant to hold one of the APPLICANT_TYPE_ values, but any string is accepted. Compare
         * with APPLICANT_TYPE_CARGO.equals(value) so a null value does not throw.
         */
        private String applicantType;
        private String insuranceOrderNo;
        private String remark;
        /**
         * Holds one of the STATUS_ codes as text. For example, "500".equals(status) matches
         * STATUS_SUCCESS, whereas == may fail for equal strings built at runtime.
         */
        private String status;

        public String getApplicantType() {
            return applicantType;
        }

        public String getInsuranceOrderNo() {
            return insuranceOrderNo;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Returns the raw status. Null means no status has been set, which matches none of the
         * STATUS_ constants.
         */
        public String getStatus() {
            return status;
        }

        public void setApplicantType(String applicantType) {
            this.applicantType = applicantType;
        }

        public void setInsuranceOrderNo(String insuranceOrderNo) {
            this.insuranceOrderNo = insuranceOrderNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Secondary order details, such as measurement and sampling choices, fee and demurrage terms,
     * and cargo properties. They are mostly stored as code and display-name pairs that are never
     * kept in step automatically. The one boolean defaults to false.
     */
    public static class MoreInfoBean {
        /**
         * 密度
         */
        private String density;
        /**
         * 封仓数
         */
        private String sealedAmount;
        /**
         * 船东责任险费用承担方(按照基础数据字典)
         */
        private String shipOilPollutionPayBy;
        /**
         * Free text value with no documented format. It is returned exactly as set.
         */
        private String point;
        //是否绑定船代
        private boolean bindingShipagent;

        /**
         * Returns the stored text or null.
         */
        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        /**
         * Code half of a code/name pair. The matching fromPortMeasureTypeName is set independently
         * and can disagree with it if only one is updated.
         */
        public String getFromPortMeasureType() {
            return fromPortMeasureType;
        }

        public void setFromPortMeasureType(String fromPortMeasureType) {
            this.fromPortMeasureType = fromPortMeasureType;
        }

        public String getToPortMeasureType() {
            return toPortMeasureType;
        }

        public void setToPortMeasureType(String toPortMeasureType) {
            this.toPortMeasureType = toPortMeasureType;
        }

        public String getFromSamplingModel() {
            return fromSamplingModel;
        }

        public void setFromSamplingModel(String fromSamplingModel) {
            this.fromSamplingModel = fromSamplingModel;
        }

        public String getToSamplingModel() {
            return toSamplingModel;
        }

        public void setToSamplingModel(String toSamplingModel) {
            this.toSamplingModel = toSamplingModel;
        }

        //起运港计量方式
        private String fromPortMeasureType;
        //到达港计量方式
        private String toPortMeasureType;
        //起运港取样方式
        private String fromSamplingModel;
        //到达港取样方式
        private String toSamplingModel;

        /**
         * Display-name half of the pair. Setting it does not change fromPortMeasureType.
         */
        public String getFromPortMeasureTypeName() {
            return fromPortMeasureTypeName;
        }

        public void setFromPortMeasureTypeName(String fromPortMeasureTypeName) {
            this.fromPortMeasureTypeName = fromPortMeasureTypeName;
        }

        public String getToPortMeasureTypeName() {
            return toPortMeasureTypeName;
        }

        public void setToPortMeasureTypeName(String toPortMeasureTypeName) {
            this.toPortMeasureTypeName = toPortMeasureTypeName;
        }

        public String getFromSamplingModelName() {
            return fromSamplingModelName;
        }

        public void setFromSamplingModelName(String fromSamplingModelName) {
            this.fromSamplingModelName = fromSamplingModelName;
        }

        public String getToSamplingModelName() {
            return toSamplingModelName;
        }

        public void setToSamplingModelName(String toSamplingModelName) {
            this.toSamplingModelName = toSamplingModelName;
        }

        //起运港计量方式名称
        private String fromPortMeasureTypeName;
        //到达港计量方式名称
        private String toPortMeasureTypeName;
        //起运港取样方式名称
        private String fromSamplingModelName;
        //到达港取样方式名称
        private String toSamplingModelName;

        /**
         * Coded as text. Compare with equals against "0" or "1" rather than parsing, so that null
         * and unexpected values are easy to handle.
         */
        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getPaymentTypeName() {
            return paymentTypeName;
        }

        public void setPaymentTypeName(String paymentTypeName) {
            this.paymentTypeName = paymentTypeName;
        }

        //付款形式 0现金,1贷款
        private String paymentType;
        private String paymentTypeName;

        /**
         * Duration kept as text. Its unit is not fixed by this class.
         */
        public String getTwoPortHour() {
            return twoPortHour;
        }

        public void setTwoPortHour(String twoPortHour) {
            this.twoPortHour = twoPortHour;
        }

        //联程时间
        private String twoPortHour;

        /**
         * Separate from BaseInfoBean.measureTypeName. A value set on one bean is not seen through
         * the other.
         */
        public String getMeasureTypeName() {
            return measureTypeName;
        }

        public void setMeasureTypeName(String measureTypeName) {
            this.measureTypeName = measureTypeName;
        }

        //计量类型名称 0重量 1体积
        private String measureTypeName;

        /**
         * Also separate from BaseInfoBean's invoiceFee, invoiceType and invoiceTypeName. The two
         * beans may hold different values at the same time.
         */
        public String getInvoiceFee() {
            return invoiceFee;
        }

        public void setInvoiceFee(String invoiceFee) {
            this.invoiceFee = invoiceFee;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        //发票费用
        private String invoiceFee;
        //发票费用类型
        private String invoiceType;
        //发票费用类型名称
        private String invoiceTypeName;

        /**
         * Fee amount as text. Its payer is held separately in the portFeePayBy code and name pair.
         */
        public String getPortFee() {
            return portFee;
        }

        public void setPortFee(String portFee) {
            this.portFee = portFee;
        }

        public String getPortFeePayBy() {
            return portFeePayBy;
        }

        public void setPortFeePayBy(String portFeePayBy) {
            this.portFeePayBy = portFeePayBy;
        }

        public String getPortFeePayByName() {
            return portFeePayByName;
        }

        public void setPortFeePayByName(String portFeePayByName) {
            this.portFeePayByName = portFeePayByName;
        }

        public String getShipOilPollutionPayByName() {
            return shipOilPollutionPayByName;
        }

        public void setShipOilPollutionPayByName(String shipOilPollutionPayByName) {
            this.shipOilPollutionPayByName = shipOilPollutionPayByName;
        }

        /**
         * The demurrage unit name, fee, condition code and condition name are four independent
         * fields. No one of them is computed from another.
         */
        public String getDemurrageUnitName() {
            return demurrageUnitName;
        }

        public void setDemurrageUnitName(String demurrageUnitName) {
            this.demurrageUnitName = demurrageUnitName;
        }

        public String getDemurrageFee() {
            return demurrageFee;
        }

        public void setDemurrageFee(String demurrageFee) {
            this.demurrageFee = demurrageFee;
        }

        public String getDemurrageType() {
            return demurrageType;
        }

        public void setDemurrageType(String demurrageType) {
            this.demurrageType = demurrageType;
        }

        public String getDemurrageTypeName() {
            return demurrageTypeName;
        }

        public void setDemurrageTypeName(String demurrageTypeName) {
            this.demurrageTypeName = demurrageTypeName;
        }

        //港口费
        private String portFee;
        //港口费支付方(按照基础数据字典)
        private String portFeePayBy;
        //港口费支付方名称(按照基础数据字典)
        private String portFeePayByName;
        //船东责任险费用承担方名称
        private String shipOilPollutionPayByName;
        //滞期费单位
        private String demurrageUnitName;
        //滞期费
        private String demurrageFee;
        //滞期费计算条件
        private String demurrageType;
        //滞期费计算条件名称
        private String demurrageTypeName;

        /**
         * This bean's own key, distinct from the orderId field below and from BaseInfoBean.id.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Text value with no unit or range enforced.
         */
        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getWater() {
            return water;
        }

        public void setWater(String water) {
            this.water = water;
        }

        //水分
        private String water;
        //温度
        private String temperature;

        /**
         * Link to the owning order, held only as an id string. The bean holds no reference to any
         * BaseInfoBean.
         */
        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getShipmentDate() {
            return shipmentDate;
        }

        public void setShipmentDate(String shipmentDate) {
            this.shipmentDate = shipmentDate;
        }

        /**
         * Number of days kept as text. Working out a date window from shipmentDate and this value
         * needs both to be parsed by the caller.
         */
        public String getShipmentDateRangeDay() {
            return shipmentDateRangeDay;
        }

        public void setShipmentDateRangeDay(String shipmentDateRangeDay) {
            this.shipmentDateRangeDay = shipmentDateRangeDay;
        }

        public String getSealedAmount() {
            return sealedAmount;
        }

        public void setSealedAmount(String sealedAmount) {
            this.sealedAmount = sealedAmount;
        }

        public String getDensity() {
            return density;
        }

        public void setDensity(String density) {
            this.density = density;
        }

        public String getShipOilPollutionPayBy() {
            return shipOilPollutionPayBy;
        }

        public void setShipOilPollutionPayBy(String shipOilPollutionPayBy) {
            this.shipOilPollutionPayBy = shipOilPollutionPayBy;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean. It returns false until set
         * to true, so "never set" and "explicitly false" cannot be told apart.
         */
        public boolean isBindingShipagent() {
            return bindingShipagent;
        }

        public void setBindingShipagent(boolean bindingShipagent) {
            this.bindingShipagent = bindingShipagent;
        }

        //船舶订单id
        private String orderId;

        //计划到货日期
        private String shipmentDate;

        //到货日期浮动天数
        private String shipmentDateRangeDay;

        //主键
        private String id;
    }

    /**
     * Same two fields as ContactUrlsBean but a distinct type. The two are not interchangeable, and
     * conversion means copying fileName and url across.
     */
    public static class SettleUrlsBean {
        private String fileName;
        private String url;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
