/*
 * Defines data-dictionary categories as enum constants, each holding the string code used to
 * search that dictionary. Most codes equal the constant's name, but a few do not, so callers must
 * use getCode() rather than name().
 */
package com.galtedex.commonbusiness.manager;

/**
 * 数据字典code，自己添加使用
 */
public enum DictCode {

    MsgTypeSys("MsgTypeSys"),

    DynamicType("DynamicType"),
    AccusationType("AccusationType"),

    /*** 发票类型  */
    InvoiceType("InvoiceType"),//发票类型
    InvoiceFee("InvoiceFee"),//发票费用
    PayMentType("PayMentType"),

    /*** 测量类型 */
    MeasureType("MeasureType"),
    SamplingModel("SamplingModel"),
    MaterialType("MaterialType"),

    OilDamageFund("OilDamageFund"),
    JobTime("JobTime"),
    DemurrageType("DemurrageType"),
    ShipGrade("ShipGrade"),//船级类型
    PortFeePayBy("PortFeePayBy"),
    PublicType("PublicType"),
    CompanyType("CompanyType"),//公司-公司类型
    ShipCredentialsType("ShipCredentialsType"),
    CpStatus("CpStatus"),
    TradeStatus("TradeStatus"),
    ReceiveTypeFrom("ReceiveTypeFrom"),//收货类型-起
    ReceiveTypeTo("ReceiveTypeTo"),//收货类型-至
    IntentionLoad("IntentionLoad"),
    Direction("Direction"),
    StatisticsShipMeteria("StatisticsShipMeteria"),
    ShipCertifications("ShipCertifications"),//船舶资质
    MaterialBidStatus("MaterialBidStatus"),
    MaterialPushStatus("MaterialPushStatus"),
    OperationType("OperationType"),
    UserSource("UserSource"),//用户-来源
    ShipClass("ShipClass"),//船舶-级别
    TaskRole("TaskRole"),//任务-用户角色

    ShipJobArea("ShipJobArea"),//船舶-作业区域
    ShipPosition("ShipPosition"),
    Total("Total"),
    NodeRoleType("NodeRoleType"),
    FuelRegion("FuelRegion"),
    /**
     * Here the code differs from the constant name, so name() would give the wrong lookup value.
     */
    EntrustCancelType("InspOrderCancelType1"),
    InspectionEntrustCancelType("InspOrderCancelType2"),
    GroupColor("GroupColor"),//群组-颜色
    CooperateOptType("CooperateOptType"),

    LoadingSampling("LoadingSampling"),
    CabinSampling("CabinSampling"),
    PipelingSampling("PipelingSampling"),
    Capacity("Capacity"), // 容量
    Container("Container"), //容器
    CheckObject("CheckObject"), //查验对象


    /**
     * MEASURETYPE1 also has a code unlike its name, and stays separate from MeasureType above.
     */
    MEASURETYPE1("MeasureType1");//测量类型


    /**
     * code for search
     */
    String code;

    /**
     * Enum constructors are implicitly private; each constant passes its code once here.
     */
    DictCode(String code) {
        this.code = code;
    }

    /**
     * Returns the lookup string, e.g. EntrustCancelType gives InspOrderCancelType1 while ShipGrade
     * gives ShipGrade.
     */
    public String getCode() {
        return this.code;
    }
}
