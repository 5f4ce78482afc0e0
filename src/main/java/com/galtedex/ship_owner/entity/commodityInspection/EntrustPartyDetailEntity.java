/*
 * Plain data holders for an inspection entrustment detail. The outer object pairs one
 * InspInfoEntity with a list of per-port EnturstPortsBean entries and a source string, and the
 * nested types carry their own lists of node, user, goods, check and email records. Only four
 * getters derive anything. The two getCancelReason methods pick between a cancel type name and a
 * free-text description, InspInfoEntity.getCancelDesc turns null into an empty string, and
 * EmailBean.getStatus turns a status code into a label. Every other getter and setter passes the
 * field straight through, so an unset String or list reads back as null.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.FileEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Neither baseInfo nor entrustPorts is initialised here, so both getters return null until the
 * matching setter runs, and callers need to null-check them before use, for example before
 * iterating the port list.
 */
public class EntrustPartyDetailEntity extends BaseEntity {

    /**
     * Pinned so that a serialized instance can still be read after fields change; altering the
     * value makes Java serialization reject previously written instances with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1406332716996427628L;

    private InspInfoEntity baseInfo;
    /**
     * One entry per port of the entrustment; the setter keeps the caller's list reference rather
     * than copying it, so later changes to that list show through the getter.
     */
    private List<EnturstPortsBean> entrustPorts;
    private String source;

    public InspInfoEntity getBaseInfo() {
        return baseInfo;
    }

    public List<EnturstPortsBean> getEntrustPorts() {
        return entrustPorts;
    }

    public String getSource() {
        return source;
    }

    public void setBaseInfo(InspInfoEntity baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setEntrustPorts(List<EnturstPortsBean> entrustPorts) {
        this.entrustPorts = entrustPorts;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Per-port part of the entrustment. All scalar fields are Strings, including flag- and
     * state-like ones such as isEntrust, status and portType, so they are compared as text rather
     * than as booleans or numbers; the three lists stay null until set.
     */
    public static class EnturstPortsBean implements Serializable {

        private static final long serialVersionUID = 4079654488134983334L;

        private String arrivalTime;
        private String businessChatUserName;
        private String ciInspectorId;
        private String ciUserId;
        private String ciUserName;
        private String ciUserPhone;
        private String descDetail;
        private String entrustPortId;
        private String isEntrust;
        private String portId;
        private String portName;
        private String portNum;
        private String portType;
        private String status;
        private String storeAreaId;
        private String storeAreaName;
        /**
         * These two values are combined by getCancelReason into one reason string.
         */
        private String cancelTypeName;
        private String cancelDesc;
        private List<EntrustContentBean> entrustContent;
        /**
         * Holds the lower-case-named nested entrustUserBean declared below, a separate type from
         * InspectionDataRspEntity.EntrustUserEntity even though their fields overlap.
         */
        private List<entrustUserBean> entrustUser;
        private List<FileEntity> referData;

        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getBusinessChatUserName() {
            return businessChatUserName;
        }

        public String getCancelDesc() {
            return cancelDesc;
        }

        /**
         * A specific type name wins outright. When the type name is the literal "其他", null or
         * empty, the description is used if it has content, otherwise the type name itself is
         * returned. Examples: type "Weather" with desc "Port closed" gives "Weather"; type "其他"
         * with desc "Port closed" gives "Port closed"; type "其他" with desc "" gives "其他"; type
         * null with desc null gives null. Unlike in InspInfoEntity, getCancelDesc here passes null
         * through, so it is TextUtils.isEmpty that treats a null description as empty.
         */
        public String getCancelReason(){
            // The constant is the receiver of equals, so a null type name yields false instead of
            // throwing; TextUtils.isEmpty then catches the null and zero-length names.
            if (("其他").equals(getCancelTypeName()) || TextUtils.isEmpty(getCancelTypeName())){
                if(TextUtils.isEmpty(getCancelDesc())){
                    return getCancelTypeName();
                }else{
                    // Reached only when the type name is "其他", null or empty and the description
                    // has at least one character; a whitespace-only description counts as content
                    // because TextUtils.isEmpty checks length only.
                    return getCancelDesc();
                }
            }else{
                return getCancelTypeName();
            }
        }
        public String getCancelTypeName() {
            return cancelTypeName;
        }

        public String getCiInspectorId() {
            return ciInspectorId;
        }

        public String getCiUserId() {
            return ciUserId;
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

        public List<EntrustContentBean> getEntrustContent() {
            return entrustContent;
        }

        public String getEntrustPortId() {
            return entrustPortId;
        }

        public List<entrustUserBean> getEntrustUser() {
            return entrustUser;
        }

        public String getIsEntrust() {
            return isEntrust;
        }

        public String getPortId() {
            return portId;
        }

        public String getPortName() {
            return portName;
        }

        public String getPortNum() {
            return portNum;
        }

        public String getPortType() {
            return portType;
        }

        public List<FileEntity> getReferData() {
            return referData;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreAreaId() {
            return storeAreaId;
        }

        public String getStoreAreaName() {
            return storeAreaName;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setBusinessChatUserName(String businessChatUserName) {
            this.businessChatUserName = businessChatUserName;
        }

        public void setCancelDesc(String cancelDesc) {
            this.cancelDesc = cancelDesc;
        }

        public void setCancelTypeName(String cancelTypeName) {
            this.cancelTypeName = cancelTypeName;
        }

        public void setCiInspectorId(String ciInspectorId) {
            this.ciInspectorId = ciInspectorId;
        }

        public void setCiUserId(String ciUserId) {
            this.ciUserId = ciUserId;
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

        public void setEntrustContent(List<EntrustContentBean> entrustContent) {
            this.entrustContent = entrustContent;
        }

        public void setEntrustPortId(String entrustPortId) {
            this.entrustPortId = entrustPortId;
        }

        public void setEntrustUser(List<entrustUserBean> entrustUser) {
            this.entrustUser = entrustUser;
        }

        public void setIsEntrust(String isEntrust) {
            this.isEntrust = isEntrust;
        }

        public void setPortId(String portId) {
            this.portId = portId;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        public void setPortNum(String portNum) {
            this.portNum = portNum;
        }

        public void setPortType(String portType) {
            this.portType = portType;
        }

        public void setReferData(List<FileEntity> referData) {
            this.referData = referData;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreAreaId(String storeAreaId) {
            this.storeAreaId = storeAreaId;
        }

        public void setStoreAreaName(String storeAreaName) {
            this.storeAreaName = storeAreaName;
        }

        /**
         * Node record for this port, with the same three fields as
         * InspInfoEntity.EntrustContentBean but a distinct type, so a list of one cannot be
         * assigned to a list of the other without copying the entries.
         */
        public static class EntrustContentBean implements Serializable {

            private String nodeId;
            private String nodeName;
            private String nodeStatus;

            public String getNodeId() {
                return nodeId;
            }

            public String getNodeName() {
                return nodeName;
            }

            public String getNodeStatus() {
                return nodeStatus;
            }

            public void setNodeId(String nodeId) {
                this.nodeId = nodeId;
            }

            public void setNodeName(String nodeName) {
                this.nodeName = nodeName;
            }

            public void setNodeStatus(String nodeStatus) {
                this.nodeStatus = nodeStatus;
            }
        }

        /**
         * Contact record for this port; identityType is kept as raw text and is not mapped
         * anywhere in this class.
         */
        public static class entrustUserBean implements Serializable {

            private String identityType;
            private String userName;
            private String userPhone;

            public String getIdentityType() {
                return identityType;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setIdentityType(String identityType) {
                this.identityType = identityType;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }
        }
    }

    /**
     * Order-level record held once per detail, alongside the per-port list. Most fields are
     * Strings passed through unchanged. Status is an int, and redPoint, existFinishedNode,
     * hasNoProcessedMsg, oportEntrust and iportEntrust are primitive booleans, so when never set
     * they read as 0 and false rather than null.
     */
    public static class InspInfoEntity implements Serializable {

        private static final long serialVersionUID = 8247010735580683592L;

        private String auditStatus;
        private String businessChatUserName;
        private String cancelDesc;
        private String cancelTypeName;
        private String childOrderId;
        private String ciCompanyId;
        private String ciCompanyName;
        private String ciOrderId;
        private String ciOrderNo;
        private String ciUserId;
        private String ciUserName;
        private String ciUserPhone;
        private String createTime;
        private String descDetail;
        private String entrustChatUserName;
        private String entrustCompanyId;
        private String entrustCompanyName;
        private String entrustRemark;
        private String entrustUserId;
        private String entrustUserPhone;
        private String id;
        /**
         * These flag-like values are Strings, unlike the boolean flags further down, so they are
         * compared as text.
         */
        private String isCommonUse;
        private String isSendEmail;
        private String mmsi;
        private boolean redPoint;//是否有消息未读（红点）
        private String shipId;
        private String shipName;
        private String trdOrderNo;
        /**
         * Numeric, unlike the String status in EnturstPortsBean and EmailBean; an unset status
         * reads as 0 and cannot be told apart from an explicit 0.
         */
        private int status;
        /**
         * Holds the order-level InspInfoEntity.EntrustContentBean declared below, not the per-port
         * node type of the same simple name.
         */
        private List<EntrustContentBean> entrustContent;
        private List<CheckContentsBean> checkContents;
        private List<FileEntity> referInfos;
        /**
         * Both email lists use ChooseEmailEntity.EmailBean, a type declared elsewhere, not the
         * EmailBean nested in this class, so the getStatus mapping of the nested EmailBean is not
         * what these entries use.
         */
        private List<ChooseEmailEntity.EmailBean> receivers;
        private List<ChooseEmailEntity.EmailBean> recipients;
        private List<signGoodsBean> signGoods;
        private String waybillOrderNo;
        private boolean existFinishedNode;//是否有已完成的节点
        private boolean hasNoProcessedMsg;//是否有未处理的消息
        private boolean oportEntrust;//是否发起出场委托
        private boolean iportEntrust;//是否发起入场委托

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getBusinessChatUserName() {
            return businessChatUserName;
        }

        /**
         * Never returns null: a missing description comes back as an empty string, so it can be
         * shown or concatenated directly, while setCancelDesc still stores null as given.
         */
        public String getCancelDesc() {
            if (cancelDesc == null) {
                return "";
            }
            return cancelDesc;
        }

        /**
         * Makes the same choice as the per-port getCancelReason: a type name other than "其他" is
         * returned as is; otherwise the description is used when it is non-empty and the type name
         * when it is not. Because getCancelDesc here maps null to "", a null description and an
         * empty one behave alike. The result can still be null, for example type null with desc
         * null gives null, since the empty description sends control back to the null type name.
         */
        public String getCancelReason() {
            if (("其他").equals(getCancelTypeName()) || TextUtils.isEmpty(getCancelTypeName())) {
                if (TextUtils.isEmpty(getCancelDesc())) {
                    return getCancelTypeName();
                } else {
                    return getCancelDesc();
                }
            } else {
                return getCancelTypeName();
            }
        }

        public String getCancelTypeName() {
            return cancelTypeName;
        }

        public List<CheckContentsBean> getCheckContents() {
            return checkContents;
        }

        public String getChildOrderId() {
            return childOrderId;
        }

        public String getCiCompanyId() {
            return ciCompanyId;
        }

        public String getCiCompanyName() {
            return ciCompanyName;
        }

        public String getCiOrderId() {
            return ciOrderId;
        }

        public String getCiOrderNo() {
            return ciOrderNo;
        }

        public String getCiUserId() {
            return ciUserId;
        }

        public String getCiUserName() {
            return ciUserName;
        }

        public String getCiUserPhone() {
            return ciUserPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescDetail() {
            return descDetail;
        }

        public String getEntrustChatUserName() {
            return entrustChatUserName;
        }

        public String getEntrustCompanyId() {
            return entrustCompanyId;
        }

        public String getEntrustCompanyName() {
            return entrustCompanyName;
        }

        public List<EntrustContentBean> getEntrustContent() {
            return entrustContent;
        }

        public String getEntrustRemark() {
            return entrustRemark;
        }

        public String getEntrustUserId() {
            return entrustUserId;
        }

        public String getEntrustUserPhone() {
            return entrustUserPhone;
        }

        public boolean isExistFinishedNode() {
            return existFinishedNode;
        }

        public boolean isHasNoProcessedMsg() {
            return hasNoProcessedMsg;
        }

        public String getId() {
            return id;
        }

        public String getIsCommonUse() {
            return isCommonUse;
        }

        public String getIsSendEmail() {
            return isSendEmail;
        }

        public List<ChooseEmailEntity.EmailBean> getReceivers() {
            return receivers;
        }

        public List<ChooseEmailEntity.EmailBean> getRecipients() {
            return recipients;
        }

        public String getMmsi() {
            return mmsi;
        }

        public List<FileEntity> getReferInfos() {
            return referInfos;
        }

        public boolean isRedPoint() {
            return redPoint;
        }

        public String getShipId() {
            return shipId;
        }

        public String getShipName() {
            return shipName;
        }

        public String getTrdOrderNo() {
            return trdOrderNo;
        }

        public int getStatus() {
            return status;
        }

        public List<signGoodsBean> getSignGoods() {
            return signGoods;
        }

        public String getWaybillOrderNo() {
            return waybillOrderNo;
        }

        public boolean isOportEntrust() {
            return oportEntrust;
        }

        public boolean isIportEntrust() {
            return iportEntrust;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBusinessChatUserName(String businessChatUserName) {
            this.businessChatUserName = businessChatUserName;
        }

        public void setCancelDesc(String cancelDesc) {
            this.cancelDesc = cancelDesc;
        }

        public void setCancelTypeName(String cancelTypeName) {
            this.cancelTypeName = cancelTypeName;
        }

        public void setCheckContents(List<CheckContentsBean> checkContents) {
            this.checkContents = checkContents;
        }

        public void setChildOrderId(String childOrderId) {
            this.childOrderId = childOrderId;
        }

        public void setCiCompanyId(String ciCompanyId) {
            this.ciCompanyId = ciCompanyId;
        }

        public void setCiCompanyName(String ciCompanyName) {
            this.ciCompanyName = ciCompanyName;
        }

        public void setCiOrderId(String ciOrderId) {
            this.ciOrderId = ciOrderId;
        }

        public void setCiOrderNo(String ciOrderNo) {
            this.ciOrderNo = ciOrderNo;
        }

        public void setCiUserId(String ciUserId) {
            this.ciUserId = ciUserId;
        }

        public void setCiUserName(String ciUserName) {
            this.ciUserName = ciUserName;
        }

        public void setCiUserPhone(String ciUserPhone) {
            this.ciUserPhone = ciUserPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescDetail(String descDetail) {
            this.descDetail = descDetail;
        }

        public void setEntrustChatUserName(String entrustChatUserName) {
            this.entrustChatUserName = entrustChatUserName;
        }

        public void setEntrustCompanyId(String entrustCompanyId) {
            this.entrustCompanyId = entrustCompanyId;
        }

        public void setEntrustCompanyName(String entrustCompanyName) {
            this.entrustCompanyName = entrustCompanyName;
        }

        public void setEntrustContent(List<EntrustContentBean> entrustContent) {
            this.entrustContent = entrustContent;
        }

        public void setEntrustRemark(String entrustRemark) {
            this.entrustRemark = entrustRemark;
        }

        public void setEntrustUserId(String entrustUserId) {
            this.entrustUserId = entrustUserId;
        }

        public void setEntrustUserPhone(String entrustUserPhone) {
            this.entrustUserPhone = entrustUserPhone;
        }

        public void setExistFinishedNode(boolean existFinishedNode) {
            this.existFinishedNode = existFinishedNode;
        }

        public void setHasNoProcessedMsg(boolean hasNoProcessedMsg) {
            this.hasNoProcessedMsg = hasNoProcessedMsg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCommonUse(String isCommonUse) {
            this.isCommonUse = isCommonUse;
        }

        public void setIsSendEmail(String isSendEmail) {
            this.isSendEmail = isSendEmail;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setReceivers(List<ChooseEmailEntity.EmailBean> receivers) {
            this.receivers = receivers;
        }

        public void setRecipients(List<ChooseEmailEntity.EmailBean> recipients) {
            this.recipients = recipients;
        }

        public void setReferInfos(List<FileEntity> referInfos) {
            this.referInfos = referInfos;
        }

        public void setRedPoint(boolean redPoint) {
            this.redPoint = redPoint;
        }

        public void setShipId(String shipId) {
            this.shipId = shipId;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setTrdOrderNo(String trdOrderNo) {
            this.trdOrderNo = trdOrderNo;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSignGoods(List<signGoodsBean> signGoods) {
            this.signGoods = signGoods;
        }

        public void setWaybillOrderNo(String waybillOrderNo) {
            this.waybillOrderNo = waybillOrderNo;
        }

        public void setOportEntrust(boolean oportEntrust) {
            this.oportEntrust = oportEntrust;
        }

        public void setIportEntrust(boolean iportEntrust) {
            this.iportEntrust = iportEntrust;
        }

        /**
         * Check content paired with the portName and portType it belongs to, so entries for
         * different ports can share the one list on the order record.
         */
        public static class CheckContentsBean implements Serializable {

            private static final long serialVersionUID = 6478021912823529267L;

            private String content;
            private String portName;
            private String portType;

            public String getContent() {
                return content;
            }

            public String getPortName() {
                return portName;
            }

            public String getPortType() {
                return portType;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setPortName(String portName) {
                this.portName = portName;
            }

            public void setPortType(String portType) {
                this.portType = portType;
            }
        }

        /**
         * Order-level node record; nodeStatus is kept as raw text with no mapping in this class.
         */
        public static class EntrustContentBean implements Serializable {

            private static final long serialVersionUID = 3217615131800687214L;

            private String nodeId;
            private String nodeName;
            private String nodeStatus;

            public String getNodeId() {
                return nodeId;
            }

            public String getNodeName() {
                return nodeName;
            }

            public String getNodeStatus() {
                return nodeStatus;
            }

            public void setNodeId(String nodeId) {
                this.nodeId = nodeId;
            }

            public void setNodeName(String nodeName) {
                this.nodeName = nodeName;
            }

            public void setNodeStatus(String nodeStatus) {
                this.nodeStatus = nodeStatus;
            }
        }

        /**
         * Goods entry; signGood is kept as raw text and is not interpreted anywhere in this class.
         */
        public static class signGoodsBean implements Serializable {

            private static final long serialVersionUID = 4840614092639689382L;

            private String goodId;
            private String goodName;
            private String signGood;

            public String getGoodId() {
                return goodId;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getSignGood() {
                return signGood;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public void setSignGood(String signGood) {
                this.signGood = signGood;
            }
        }

        /**
         * Email recipient record whose status getter returns a display label rather than the
         * stored code.
         */
        public static class EmailBean implements Serializable {

            private static final long serialVersionUID = -320370995735972273L;

            /**
             * 邮件发送状态 0待发送，1已发送，2发送失败
             */
            private String status;
            private String contactName;
            private String emailAddress;
            private String id;
            private String isDelete;

            public String getContactName() {
                return contactName;
            }

            public String getEmailAddress() {
                return emailAddress;
            }

            public String getId() {
                return id;
            }

            public String getIsDelete() {
                return isDelete;
            }

            /**
             * Maps the stored code to a label: "0", "1" and "2" give the three labels in the
             * switch, and null, empty or any other text gives an empty string. Because the label
             * comes back instead of the code, passing the result to setStatus stores the label,
             * after which getStatus returns "" since the label matches no case.
             */
            public String getStatus() {
                String statusTmp = "";
                // A String switch on null throws NullPointerException, so null is replaced with ""
                // and falls through to the default branch.
                switch (status == null ? "" : status) {
                    case "0"://待发送
                        statusTmp = "待发送";
                        break;
                    case "1"://已发送
                        statusTmp = "已发送";
                        break;
                    case "2"://发送失败
                        statusTmp = "发送失败";
                        break;
                    default:
                        statusTmp = "";
                        break;
                }
                return statusTmp;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public void setEmailAddress(String emailAddress) {
                this.emailAddress = emailAddress;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            /**
             * Stores the raw code as given with no validation, so an unknown code only shows up
             * later as an empty label from getStatus.
             */
            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
