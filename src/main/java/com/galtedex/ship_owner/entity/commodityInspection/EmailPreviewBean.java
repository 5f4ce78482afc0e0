/*
 * Carries the data for previewing an entrust e-mail: order numbers, both parties, ship name,
 * remark, goods, per-port details, receiver and copy addresses and reference info. Goods and port
 * details are nested GoodsName and PortBean lists, and the address lists reuse
 * ChooseEmailEntity.EmailBean. Every member is a plain field with a direct getter and setter, so
 * lists are shared with the caller, not copied. Reference info here is plain strings, unlike the
 * FileEntity lists in CreateEntrustOrderEntity.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import java.io.Serializable;
import java.util.List;

public class EmailPreviewBean  implements Serializable {


    /**
     * A fixed serial version keeps serialized previews compatible across builds while the fields
     * stay unchanged.
     */
    private static final long serialVersionUID = 8786646533284522317L;

    private String ciCompanyName; //被委托方单位简称

    private String ciOderNum; //派发order_no

    private String entrustCompanyName; //委托方

    private String entrustRemark; //委托备注

    private String entrustUserId; //委托方联系人

    private String shipName; //船舶名

    private String waybillOrderNo; //委托单号

    /**
     * Each goods entry pairs a goods name with its signed-goods value, both as Strings.
     */
    private List<GoodsName> goodsNames;

    /**
     * One PortBean per port shown in the preview, stored in the order given.
     */
    private List<PortBean> portBeans;

    /**
     * 邮箱
     */
    private List<ChooseEmailEntity.EmailBean> receiver;

    /**
     * Copy addresses use the same EmailBean type as receiver but are kept as a separate list.
     */
    private List<ChooseEmailEntity.EmailBean> recipient;

    private List<String> referInfos;

    public String getCiCompanyName() {
        return ciCompanyName;
    }

    public String getCiOderNum() {
        return ciOderNum;
    }

    public String getEntrustCompanyName() {
        return entrustCompanyName;
    }

    public String getEntrustRemark() {
        return entrustRemark;
    }

    public String getEntrustUserId() {
        return entrustUserId;
    }

    public List<GoodsName> getGoodsNames() {
        return goodsNames;
    }

    public List<PortBean> getPortBeans() {
        return portBeans;
    }

    /**
     * Returns the stored list directly, so edits made through it change this preview.
     */
    public List<ChooseEmailEntity.EmailBean> getReceiver() {
        return receiver;
    }

    public List<ChooseEmailEntity.EmailBean> getRecipient() {
        return recipient;
    }

    public List<String> getReferInfos() {
        return referInfos;
    }

    public String getShipName() {
        return shipName;
    }

    public String getWaybillOrderNo() {
        return waybillOrderNo;
    }

    public void setCiCompanyName(String ciCompanyName) {
        this.ciCompanyName = ciCompanyName;
    }

    public void setCiOderNum(String ciOderNum) {
        this.ciOderNum = ciOderNum;
    }

    public void setEntrustCompanyName(String entrustCompanyName) {
        this.entrustCompanyName = entrustCompanyName;
    }

    public void setEntrustRemark(String entrustRemark) {
        this.entrustRemark = entrustRemark;
    }

    public void setEntrustUserId(String entrustUserId) {
        this.entrustUserId = entrustUserId;
    }

    /**
     * Keeps the caller's list reference, with no copy or null check.
     */
    public void setGoodsNames(List<GoodsName> goodsNames) {
        this.goodsNames = goodsNames;
    }

    public void setPortBeans(List<PortBean> portBeans) {
        this.portBeans = portBeans;
    }

    public void setReceiver(List<ChooseEmailEntity.EmailBean> receiver) {
        this.receiver = receiver;
    }

    public void setRecipient(List<ChooseEmailEntity.EmailBean> recipient) {
        this.recipient = recipient;
    }

    public void setReferInfos(List<String> referInfos) {
        this.referInfos = referInfos;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setWaybillOrderNo(String waybillOrderNo) {
        this.waybillOrderNo = waybillOrderNo;
    }

    /**
     * Holds the name and signed-goods value of one good. Unlike signGoods in
     * CreateEntrustOrderEntity, it has no goods ID.
     */
    public static class GoodsName implements Serializable{
        /**
         * goodName : string
         * signGood : string
         */

        private String goodName;
        private String signGood;

        public String getGoodName() {
            return goodName;
        }

        public String getSignGood() {
            return signGood;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public void setSignGood(String signGood) {
            this.signGood = signGood;
        }
    }

    /**
     * Preview form of a port entry. It holds contact names and phone rather than the IDs found in
     * CreateEntrustOrderEntity.EnturstPorts, and it lists reference data as Strings.
     */
    public static class PortBean implements Serializable {

        private static final long serialVersionUID = -1510960513603782220L;
        /**
         * Arrival time is held as an unparsed String.
         */
        private String arrivalTime;
        private String ciUserName;
        private String ciUserPhone;
        private String descDetail;

        private List<InspectionNodeItemBean> entrustContent;

        /**
         * isSwitch is a String flag, and no values are checked here.
         */
        private String isSwitch;
        private String portName;
        private String portType;
        private List<String> referData;
        private String storeAreaName;
        /**
         * Entrusted people use ChooseEntrustSingleEntity.singleBean.EntrustUserBean, a different
         * type from CreateEntrustOrderEntity.EnturstPorts.entrustUser. Moving entries between the
         * two needs field-by-field copying.
         */
        private List<ChooseEntrustSingleEntity.singleBean.EntrustUserBean> entrustUser;

        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getCiUserName() {
            return ciUserName;
        }

        public String getCiUserPhone() {
            return ciUserPhone;
        }

        public String getDescDetail() {
            return descDetail;
        }

        /**
         * Uses the same InspectionNodeItemBean list type as the port entries of
         * CreateEntrustOrderEntity, so those lists can be assigned here directly.
         */
        public List<InspectionNodeItemBean> getEntrustContent() {
            return entrustContent;
        }

        public List<ChooseEntrustSingleEntity.singleBean.EntrustUserBean> getEntrustUser() {
            return entrustUser;
        }

        public String getIsSwitch() {
            return isSwitch;
        }

        public String getPortName() {
            return portName;
        }

        public String getPortType() {
            return portType;
        }

        /**
         * Reference data as Strings, null until set.
         */
        public List<String> getReferData() {
            return referData;
        }

        public String getStoreAreaName() {
            return storeAreaName;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setCiUserName(String ciUserName) {
            this.ciUserName = ciUserName;
        }

        public void setCiUserPhone(String ciUserPhone) {
            this.ciUserPhone = ciUserPhone;
        }

        public void setDescDetail(String descDetail) {
            this.descDetail = descDetail;
        }

        public void setEntrustContent(List<InspectionNodeItemBean> entrustContent) {
            this.entrustContent = entrustContent;
        }

        public void setEntrustUser(List<ChooseEntrustSingleEntity.singleBean.EntrustUserBean> entrustUser) {
            this.entrustUser = entrustUser;
        }

        public void setIsSwitch(String isSwitch) {
            this.isSwitch = isSwitch;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        public void setPortType(String portType) {
            this.portType = portType;
        }

        public void setReferData(List<String> referData) {
            this.referData = referData;
        }

        public void setStoreAreaName(String storeAreaName) {
            this.storeAreaName = storeAreaName;
        }
    }

}
