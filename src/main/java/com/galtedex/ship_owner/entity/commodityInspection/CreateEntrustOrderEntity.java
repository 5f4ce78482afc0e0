/*
 * Holds the request data for creating an entrust order: ship identity, remark and order numbers,
 * both parties with their contacts, e-mail receiver and copy lists, goods to sign for, reference
 * files and a list of per-port entries. Each port entry (EnturstPorts) carries its own arrival
 * time, contacts, inspection items, reference files and entrusted people (entrustUser). The outer
 * class and its nested classes implement Serializable. Every accessor just reads or writes a
 * field, so lists are shared with the caller rather than copied. Nothing is validated here, and
 * flags such as isSendEmail and isCommonUse travel as Strings.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.galtedex.ship_owner.entity.FileEntity;

import java.io.Serializable;
import java.util.List;

/**
 *@项目名 Ship_owner
 *
 */

public class CreateEntrustOrderEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after recompiling.
     * Changing it makes those forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5554815471075320687L;
    /**
     * 船舶技术ID
     */
    private String shipId;
    /**
     * quality_entrust_owner 启运港委托(装货)
     * quality_entrust_owner 卸货港委托
     */
    private List<EnturstPorts> entrustPorts;
    /**
     * 委托备注
     */
    private String entrustRemark;
    /**
     * 派发代码ID
     */
    private String ciOrderNo;
    /**
     * 委托单号
     */
    private String waybillOrderNo;

    /**
     * 接收邮箱列表
     */
    private List<String> receiverArr;
    /**
     * 抄送邮箱列表
     */
    private List<String> recipientArr;
    /**
     * 发送邮件查检验委托
     * 0：否
     * 1：是
     */
    private String isSendEmail;
    /**
     * 启运委托或卸货委托
     */

    private boolean iportEntrust;

    /**
     * 是否卸货委托
     */
    private boolean oportEntrust;
    /**
     * 签收货物清单
     */
    private List<signGoods> signGoods;
    /**
     * mmsi
     */
    private String mmsi;
    /**
     * 是否为常用委托
     */
    private String isCommonUse;
    /**
     * 船舶名
     */
    private String shipName;
    /**
     * 参考文件
     */
    private List<FileEntity> referInfos;
    /**
     * 免检标识ID
     */
    private String ciCompanyId;
    /**
     * 免检标识名称
     */
    private String ciCompanyName;
    /**
     * 免检标识联系人ID
     */
    private String ciUserId;
    /**
     * 免检标识联系人名称
     */
    private String ciUserName;
    /**
     * 免检标识联系人电话
     */
    private String ciUserPhone;

    /**
     * 委托标识ID
     */
    private String entrustCompanyId;
    /**
     * 委托标识名称
     */
    private String entrustCompanyName;
    /**
     * 委托方联系人ID
     */
    private String entrustUserId;
    /**
     * 委托方联系人电话
     */
    private String entrustCompanyPhone;
    /**
     * 委托方联系人手机号
     */
    private String entrustUserPhone;

    /**
     * The ciCompany and ciUser fields hold the receiving party and its contact. Each port entry
     * also has its own ciUser trio, and nothing here keeps the two copies in step.
     */
    public String getCiCompanyId() {
        return ciCompanyId;
    }

    public String getCiCompanyName() {
        return ciCompanyName;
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

    /**
     * The entrust fields describe the ordering party. entrustCompanyPhone and entrustUserPhone are
     * distinct fields, so setting one leaves the other unchanged.
     */
    public String getEntrustCompanyId() {
        return entrustCompanyId;
    }

    public String getEntrustCompanyName() {
        return entrustCompanyName;
    }

    public String getEntrustCompanyPhone() {
        return entrustCompanyPhone;
    }

    /**
     * Returns the stored list itself, so adding or removing ports through it changes this order.
     * It is null when never set.
     */
    public List<EnturstPorts> getEntrustPorts() {
        return entrustPorts;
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

    /**
     * Kept as a String like isSendEmail, so callers compare text values rather than a boolean.
     */
    public String getIsCommonUse() {
        return isCommonUse;
    }

    /**
     * Returns the raw string. Nothing checks it against the documented values, so any other text
     * or null passes through unchanged.
     */
    public String getIsSendEmail() {
        return isSendEmail;
    }

    public String getMmsi() {
        return mmsi;
    }

    /**
     * The receiver list and the copy list (getRecipientArr) are separate lists of plain strings.
     * Neither is de-duplicated or validated here.
     */
    public List<String> getReceiverArr() {
        return receiverArr;
    }

    public List<String> getRecipientArr() {
        return recipientArr;
    }

    /**
     * Order-level reference files are held as FileEntity objects, whereas EmailPreviewBean carries
     * reference info as plain strings.
     */
    public List<FileEntity> getReferInfos() {
        return referInfos;
    }

    /**
     * Ship ID and mmsi are stored separately, and nothing here keeps them consistent.
     */
    public String getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    /**
     * The list holds the nested signGoods type. The field and the class share that lowercase name,
     * and Java tells them apart by whether a type or a value is expected.
     */
    public List<signGoods> getSignGoods() {
        return signGoods;
    }

    public String getWaybillOrderNo() {
        return waybillOrderNo;
    }

    /**
     * iportEntrust and oportEntrust are independent booleans with no check between them, so both,
     * one or neither may be true. Both default to false.
     */
    public boolean isIportEntrust() {
        return iportEntrust;
    }

    public boolean isOportEntrust() {
        return oportEntrust;
    }

    public void setCiCompanyId(String ciCompanyId) {
        this.ciCompanyId = ciCompanyId;
    }

    public void setCiCompanyName(String ciCompanyName) {
        this.ciCompanyName = ciCompanyName;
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

    public void setEntrustCompanyId(String entrustCompanyId) {
        this.entrustCompanyId = entrustCompanyId;
    }

    public void setEntrustCompanyName(String entrustCompanyName) {
        this.entrustCompanyName = entrustCompanyName;
    }

    public void setEntrustCompanyPhone(String entrustCompanyPhone) {
        this.entrustCompanyPhone = entrustCompanyPhone;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in this
     * order.
     */
    public void setEntrustPorts(List<EnturstPorts> entrustPorts) {
        this.entrustPorts = entrustPorts;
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

    public void setIportEntrust(boolean iportEntrust) {
        this.iportEntrust = iportEntrust;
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

    public void setOportEntrust(boolean oportEntrust) {
        this.oportEntrust = oportEntrust;
    }

    public void setReceiverArr(List<String> receiverArr) {
        this.receiverArr = receiverArr;
    }

    public void setRecipientArr(List<String> recipientArr) {
        this.recipientArr = recipientArr;
    }

    public void setReferInfos(List<FileEntity> referInfos) {
        this.referInfos = referInfos;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setSignGoods(List<signGoods> signGoods) {
        this.signGoods = signGoods;
    }

    public void setWaybillOrderNo(String waybillOrderNo) {
        this.waybillOrderNo = waybillOrderNo;
    }

    /**
     * 港口委托
     */
    public static class EnturstPorts implements Serializable {

        /**
         * The nested port class has its own serialVersionUID, since each Serializable class is
         * versioned on its own.
         */
        private static final long serialVersionUID = -6670549327848235925L;
        /**
         * 预计到港时间
         */
        private String arrivalTime;
        /**
         * 卸货港联系人或启运港业务联系人名字
         */
        private String businessChatUserName;
        /**
         * 港口ID
         */
        private String portId;
        /**
         * 港口名称
         */
        private String portName;
        /**
         * 免检标识联系人ID
         */
        private String ciUserId;
        /**
         * 免检标识联系人名称
         */
        private String ciUserName;
        /**
         * 免检标识联系人电话
         */
        private String ciUserPhone;

        /**
         * 检验项目
         */
        private List<InspectionNodeItemBean> entrustContent;
        /**
         * 港口序号
         */
        private String portNum;
        /**
         * 描述详情
         */
        private String descDetail;
        /**
         * 是否委托
         * 0：否
         * 1：是
         */
        private String isEntrust;
        /**
         * 站点ID	机场则为机场ID
         */
        private String storeAreaId;
        /**
         *站点名称
         */
        private String storeAreaName;
        /**
         *港口类型
         * quality_entrust_sea 海运
         * quality_entrust_land 陆运
         * quality_entrust_air 空运
         * quality_entrust_pipe 管道
         */
        private String portType;
        /**
         * 参考文件
         */
        private List<FileEntity> referData;

        /**
         * Arrival time travels as a String with no format check here.
         */
        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getBusinessChatUserName() {
            return businessChatUserName;
        }

        /**
         * Per-port contact trio, independent of the order-level ciUserId, ciUserName and
         * ciUserPhone.
         */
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

        /**
         * Uses the same InspectionNodeItemBean type that EntrustInspectionNodeListEntity
         * deserializes and clones.
         */
        public List<InspectionNodeItemBean> getEntrustContent() {
            return entrustContent;
        }

        /**
         * Reads the entrustUser field, which is declared further down beside the nested
         * entrustUser class. Java lets methods use a field before its textual declaration.
         */
        public List<entrustUser> getEntrustUser() {
            return entrustUser;
        }

        /**
         * String flag like the outer isSendEmail, returned without interpretation.
         */
        public String getIsEntrust() {
            return isEntrust;
        }

        public String getPortId() {
            return portId;
        }

        public String getPortName() {
            return portName;
        }

        /**
         * Port number is kept as a String, so any sort by it compares text, and "10" comes before
         * "2".
         */
        public String getPortNum() {
            return portNum;
        }

        /**
         * Returns the raw port type code. Nothing here restricts it to the four documented codes.
         */
        public String getPortType() {
            return portType;
        }

        /**
         * Reference files for this port, separate from the order-level referInfos list.
         */
        public List<FileEntity> getReferData() {
            return referData;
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

        public void setEntrustContent(List<InspectionNodeItemBean> entrustContent) {
            this.entrustContent = entrustContent;
        }

        /**
         * Replaces the entrusted-people list with the given reference without copying it.
         */
        public void setEntrustUser(List<entrustUser> entrustUser) {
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

        public void setStoreAreaId(String storeAreaId) {
            this.storeAreaId = storeAreaId;
        }

        public void setStoreAreaName(String storeAreaName) {
            this.storeAreaName = storeAreaName;
        }

        /**
         * 委托项目具体项
         */
        public static class NodeItems implements Serializable {
            /**
             * 委托项目具体项ID
             */
            private String nodeId;
            /**
             * 委托项目具体项名称
             */
            private String nodeName;

            /**
             * This is the only constructor and it sets id and name together. With no no-argument
             * constructor, code creating NodeItems must supply both values, and the setters can
             * replace them later.
             */
            public NodeItems(String nodeId, String nodeName) {
                this.nodeId = nodeId;
                this.nodeName = nodeName;
            }

            public String getNodeId() {
                return nodeId;
            }

            public String getNodeName() {
                return nodeName;
            }

            public void setNodeId(String nodeId) {
                this.nodeId = nodeId;
            }

            public void setNodeName(String nodeName) {
                this.nodeName = nodeName;
            }
        }


        /**
         * 被委托人信息
         */
        private List<entrustUser> entrustUser;

        /**
         * Entrusted person for a port. The class shares its lowercase name with the enclosing
         * entrustUser field, and Java resolves each use by whether a type or a value is expected.
         */
        public static class entrustUser implements Serializable {

            private static final long serialVersionUID = -7797747834799622385L;
            /**
             * 联系人身份
             */
            private String identityType;
            /**
             * 被委托人
             */
            private String userName;
            /**
             * 被委托人联系
             */
            private String userPhone;

            /**
             * Identity type is a free String, and no set of allowed values is enforced here.
             */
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
     * One good to sign for on the order. Each entry pairs a goods ID and name with the
     * signed-goods ID, all as Strings.
     */
    public static class signGoods implements Serializable {

        private static final long serialVersionUID = -2961142860552896705L;
        /**
         * 货物ID
         */
        private String goodId;
        /**
         * 货物名
         */
        private String goodName;
        /**
         * 签收货物ID
         */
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

}
