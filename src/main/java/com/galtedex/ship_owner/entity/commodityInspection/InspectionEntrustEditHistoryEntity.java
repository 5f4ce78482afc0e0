/*
 * Models the edit and cancel history of an inspection entrustment as a wrapper list of
 * EntrustEditEntity records. Each record carries a CancelContentEntity, a list of
 * EditContentEntity changes, both or neither, and which kind it is depends only on which of those
 * fields is non-null. Gson maps the JSON key "rows" onto the record list. A few methods derive
 * display values: the cancel content builds a multi-line contact string, picks a view visibility
 * from the port name and turns the int port type into a label. EditInfoEntity only groups three
 * small value types for goods, contacts and inspection nodes.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class InspectionEntrustEditHistoryEntity extends BaseEntity {


    private static final long serialVersionUID = -4862306122523292897L;
    /**
     * 编辑/取消委托历史记录
     */
    @SerializedName("rows")
    private List<EntrustEditEntity> entrustEditEntities;
    /**
     * 数据源:  false:MQ, true:委托单编辑接口
     */
    private String source;

    /**
     * The JSON key for this list is "rows", set by the SerializedName annotation, so the field can
     * be renamed freely but the annotation must stay. The held list is returned as is and is null
     * when the key was absent.
     */
    public List<EntrustEditEntity> getEntrustEditEntities() {
        return entrustEditEntities;
    }

    /**
     * Returned as stored text; although the field comment speaks of false and true, the field is a
     * String, so a caller must compare it as text, such as "true", not as a boolean.
     */
    public String getSource() {
        return source;
    }

    public void setEntrustEditEntities(List<EntrustEditEntity> entrustEditEntities) {
        this.entrustEditEntities = entrustEditEntities;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * 操作/取消委托编辑的项
     */
    public static class EditInfoEntity implements Serializable {
        /**
         * EditInfoEntity has no fields of its own; it is only the enclosing scope of the three
         * nested value classes below, which are referred to as EditInfoEntity.GoodsInfoEntity and
         * so on.
         */
        private static final long serialVersionUID = -4671636910411608884L;

        /**
         * 委托编辑^货物信息
         */
        public static class GoodsInfoEntity implements Serializable {
            private static final long serialVersionUID = 8456634774658955264L;

            /**
             * 货物ID
             */
            private String goodId;
            /**
             * 货物名称
             */
            private String goodName;
            /**
             * 签收货量
             */
            private String signGood;

            /**
             * goodId is a String here, unlike the long goodId in the detail entity, so values from
             * the two need conversion before they can be compared.
             */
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
         * 委托编辑^联系人
         */
        public static class ContactInfoEntity implements Serializable {
            private static final long serialVersionUID = -3093110464577306756L;

            /**
             * 联系人身份类型：0:接单联系人，1:委托人， 2:通知人
             */
            private String identityType;
            /**
             * 联系人姓名
             */
            private String userName;

            /**
             * 联系人电话
             */
            private String userPhone;

            /**
             * Returns the code as a string ("0", "1" or "2" per the field comment), not a label.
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

        /**
         * 委托编辑^节点信息
         */
        public static class InspectionNodeInfoEntity implements Serializable {
            private static final long serialVersionUID = -3924853412230253777L;
            /**
             * 节点ID
             */
            private String nodeId;
            /**
             * 节点名称
             */
            private String nodeName;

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


    }

    /**
     * One history record. The cancel and edit payloads are optional and independent: isCancel and
     * isEdit look only at whether cancelContent and editorContent are null, so a record may report
     * both or neither.
     */
    public static class EntrustEditEntity implements Serializable {
        private static final long serialVersionUID = 8209602026162760754L;
        /**
         * 受理方名称
         */
        private String acceptCompanyName;

        /**
         * 受理方联系人
         */
        private String acceptUserName;

        /**
         * 委托方名称
         */
        private String applicantCompanyName;

        /**
         * 取消委托单内容
         */
        private CancelContentEntity cancelContent;

        /**
         * 业务编辑单号
         */
        private String ciOrderNo;
        /**
         * 操作时间:yyyy-MM-dd HH24:mi:ss
         */
        private String createTime;
        /**
         * ID
         */
        private String id;
        /**
         * CI的订单状态
         */
        private String status;
        /**
         * 是否有取消记录: false:无, true:有
         */
        private boolean permissions;
        /**
         * 委托单编辑内容
         */
        private List<EditContentEntity> editorContent;

        public String getAcceptCompanyName() {
            return acceptCompanyName;
        }

        public String getAcceptUserName() {
            return acceptUserName;
        }

        public String getApplicantCompanyName() {
            return applicantCompanyName;
        }

        public CancelContentEntity getCancelContent() {
            return cancelContent;
        }

        public String getCiOrderNo() {
            return ciOrderNo;
        }

        /**
         * createTime is a plain string in the format given on the field; nothing parses it, so
         * sorting by it as text orders correctly only while that zero-padded format holds.
         */
        public String getCreateTime() {
            return createTime;
        }

        public List<EditContentEntity> getEditorContent() {
            return editorContent;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        /**
         * True whenever a cancel payload object exists, even one whose fields are all null.
         */
        public boolean isCancel() {
            return cancelContent != null;
        }

        /**
         * Tests for null only, so an empty editorContent list still counts as an edit; check
         * isEmpty as well before indexing into it.
         */
        public boolean isEdit() {
            return editorContent != null;
        }

        /**
         * permissions is a primitive boolean, so it reads false when never set.
         */
        public boolean isPermissions() {
            return permissions;
        }

        public void setAcceptCompanyName(String acceptCompanyName) {
            this.acceptCompanyName = acceptCompanyName;
        }

        public void setAcceptUserName(String acceptUserName) {
            this.acceptUserName = acceptUserName;
        }

        public void setApplicantCompanyName(String applicantCompanyName) {
            this.applicantCompanyName = applicantCompanyName;
        }

        public void setCancelContent(CancelContentEntity cancelContent) {
            this.cancelContent = cancelContent;
        }

        public void setCiOrderNo(String ciOrderNo) {
            this.ciOrderNo = ciOrderNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEditorContent(List<EditContentEntity> editorContent) {
            this.editorContent = editorContent;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPermissions(boolean permissions) {
            this.permissions = permissions;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * 取消委托单内容
         */
        public static class CancelContentEntity implements Serializable {
            /**
             * Cancel payload: the cancel note, the entrusted content, the port and the contact
             * list, plus helpers that format them for display.
             */
            private static final long serialVersionUID = 8104983363532868264L;
            /**
             * 取消说明
             */
            private String cancelDesc;
            /**
             * 联系人信息
             */
            private List<CiUserEntity> ciUser;
            /**
             * 委托内容
             */
            private String entrustContent;
            /**
             * 港口名称
             */
            private String portName;
            /**
             * 港口类型
             */
            private int portType;
            /**
             * 港口类型名称
             */
            private String portTypeName;

            /**
             * Returns View.GONE when portName is null or empty and View.VISIBLE otherwise, a value
             * that can be passed straight to setVisibility so the port row hides when there is no
             * port.
             */
            public int displayPortInfo() {
                return TextUtils.isEmpty(portName)?View.GONE:View.VISIBLE;
            }

            public String getCancelDesc() {
                return cancelDesc;
            }

            public List<CiUserEntity> getCiUser() {
                return ciUser;
            }

            /**
             * Builds one "name/phone" line per contact, joined by newlines. With contacts A/111
             * and B/222, the loop yields "A/111\nB/222\n", and cutting the trailing newline gives
             * "A/111\nB/222". A null or empty list returns "-/-" instead, and a null name or phone
             * is appended as the text "null".
             */
            public String getCiUsersInfo() {
                if (ciUser == null || ciUser.isEmpty()) {
                    return "-/-";
                }
                StringBuilder sb = new StringBuilder();
                for (CiUserEntity ciUserEntity : ciUser) {
                    sb.append(ciUserEntity.ciUserName).append("/").append(ciUserEntity.ciUserPhone).append("\n");
                }
                // Removes only the final newline; the non-empty list guarantees at least one was
                // appended, so lastIndexOf never returns -1 here.
                sb.delete(sb.lastIndexOf("\n"), sb.length());
                return sb.toString();
            }

            public String getEntrustContent() {
                return entrustContent;
            }

            public String getPortName() {
                return portName;
            }

            public int getPortType() {
                return portType;
            }

            /**
             * Derives the label from the int portType: 0 gives 装货港, 1 gives 卸货港, and any other
             * value gives "". Because an unset int is 0, a record with no port type also reads as
             * 装货港.
             */
            public String getPortTypeName() {
                if (portType == 0) {
                    return "装货港";
                } else if (portType == 1) {
                    return "卸货港";
                }
                return "";
            }

            public void setCancelDesc(String cancelDesc) {
                this.cancelDesc = cancelDesc;
            }

            public void setCiUser(List<CiUserEntity> ciUser) {
                this.ciUser = ciUser;
            }

            public void setEntrustContent(String entrustContent) {
                this.entrustContent = entrustContent;
            }

            public void setPortName(String portName) {
                this.portName = portName;
            }

            public void setPortType(int portType) {
                this.portType = portType;
            }

            public void setPortTypeName(String portTypeName) {
                this.portTypeName = portTypeName;
            }

            /**
             * 联系人信息
             */
            public static class CiUserEntity implements Serializable {
                /**
                 * Name and phone of one contact; getCiUsersInfo reads these private fields
                 * directly, which Java allows within the same top-level class.
                 */
                private static final long serialVersionUID = -489078435936345565L;
                /**
                 * 联系人姓名
                 */
                private String ciUserName;
                /**
                 * 联系人电话
                 */
                private String ciUserPhone;

                public String getCiUserName() {
                    return ciUserName;
                }

                public String getCiUserPhone() {
                    return ciUserPhone;
                }

                public void setCiUserName(String ciUserName) {
                    this.ciUserName = ciUserName;
                }

                public void setCiUserPhone(String ciUserPhone) {
                    this.ciUserPhone = ciUserPhone;
                }
            }
        }


        /**
         * 委托单编辑内容
         */
        public static class EditContentEntity implements Serializable {
            /**
             * One edited item. modifyBefore and modifyAfter are typed Object, so their runtime
             * shape follows the JSON: Gson yields a String, a Double, a Boolean, a List or a Map
             * for such fields. A caller must check the runtime type, guided by type, before
             * casting.
             */
            private static final long serialVersionUID = 6936039975867258674L;
            /**
             * 编辑后内容
             */
            private Object modifyAfter;
            /**
             * 编辑前内容
             */
            private Object modifyBefore;
            /**
             * 编辑内容
             */
            private String modifyContent;
            /**
             * 港口类型： entrustGood:货物港口修改, entrustContact:联系人港口修改。 当type为bunkerRequirement时，此键为空
             */
            private String portType;
            /**
             * 编辑对应的类型: shipName:船名， entrustGood:货物信息，entrustContact:业务联系人， bunkerRequirement:必挂要求
             */
            private String type;

            public EditContentEntity() {
            }

            public Object getModifyAfter() {
                return modifyAfter;
            }

            public Object getModifyBefore() {
                return modifyBefore;
            }

            public String getModifyContent() {
                return modifyContent;
            }

            /**
             * A string key such as entrustGood, not the int port code used by CancelContentEntity.
             */
            public String getPortType() {
                return portType;
            }

            public String getType() {
                return type;
            }

            public void setModifyAfter(Object modifyAfter) {
                this.modifyAfter = modifyAfter;
            }

            public void setModifyBefore(Object modifyBefore) {
                this.modifyBefore = modifyBefore;
            }

            public void setModifyContent(String modifyContent) {
                this.modifyContent = modifyContent;
            }

            public void setPortType(String portType) {
                this.portType = portType;
            }

            public void setType(String type) {
                this.type = type;
            }

        }
    }


}
