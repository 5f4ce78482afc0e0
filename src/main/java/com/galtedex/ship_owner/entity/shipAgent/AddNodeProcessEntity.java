/*
 * Carries the state of a ship-agent order's process nodes: the order number, edit status and port
 * type, plus three sections (nautical information, berth queue and maritime declaration) and a
 * list of work-process entries. OtherBean is shared by three places, the nautical section's other
 * and the berth queue's otherProce and terminalQueuing, so its isEdit test decides emptiness for
 * all three. ShipWorkProcesBean offers two separate emptiness checks, one for its error
 * description and one for its five progress fields. Every status value is held as a string, and
 * the nested beans implement Serializable with fixed serialVersionUID values.
 */
package com.galtedex.ship_owner.entity.shipAgent;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.FileEntity;

import java.io.Serializable;
import java.util.List;

public class AddNodeProcessEntity extends BaseEntity {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -908210321239345154L;

    /**
     * 船代订单号
     */
    private String shipagentOrderNo;
    /**
     * Stored as text; nothing here ties it to the size of any list.
     */
    private String signTotal;

    /**
     * Each section is null until set, so callers must check it before reaching into it, for
     * example before calling isEdit on its OtherBean.
     */
    private NauticalInformationBean nauticalInformation;
    private MarinaBerthQueueBean marinaBerthQueue;
    private MaritimeDeclarationBean maritimeDeclaration;
    /**
     * 编辑状态
     */
    private String editStatus;
    /**
     * Both are stored as text with no checking of their values.
     */
    private String optId;
    private String portType;
    /**
     * Entries are kept in list order. The field may be null when unset, and the getter returns
     * this same list, so edits made through it change the entity.
     */
    private List<ShipWorkProcesBean> shipWorkProces;

    public String getEditStatus() {
        return editStatus;
    }

    public MarinaBerthQueueBean getMarinaBerthQueue() {
        return marinaBerthQueue;
    }

    public MaritimeDeclarationBean getMaritimeDeclaration() {
        return maritimeDeclaration;
    }

    public NauticalInformationBean getNauticalInformation() {
        return nauticalInformation;
    }

    public String getOptId() {
        return optId;
    }

    public String getPortType() {
        return portType;
    }

    public List<ShipWorkProcesBean> getShipWorkProces() {
        return shipWorkProces;
    }

    public String getShipagentOrderNo() {
        return shipagentOrderNo;
    }

    public String getSignTotal() {
        return signTotal;
    }

    public void setEditStatus(String editStatus) {
        this.editStatus = editStatus;
    }

    public void setMarinaBerthQueue(MarinaBerthQueueBean marinaBerthQueue) {
        this.marinaBerthQueue = marinaBerthQueue;
    }

    public void setMaritimeDeclaration(MaritimeDeclarationBean maritimeDeclaration) {
        this.maritimeDeclaration = maritimeDeclaration;
    }

    public void setNauticalInformation(NauticalInformationBean nauticalInformation) {
        this.nauticalInformation = nauticalInformation;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public void setPortType(String portType) {
        this.portType = portType;
    }

    public void setShipWorkProces(List<ShipWorkProcesBean> shipWorkProces) {
        this.shipWorkProces = shipWorkProces;
    }

    public void setShipagentOrderNo(String shipagentOrderNo) {
        this.shipagentOrderNo = shipagentOrderNo;
    }

    public void setSignTotal(String signTotal) {
        this.signTotal = signTotal;
    }

    /**
     * One work-progress entry. Its quantities, speed and times are all strings, so nothing here
     * parses or validates them.
     */
    public static class ShipWorkProcesBean implements Serializable {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -5609722484168401469L;
        /**
         * errDesc : 描述
         * loadingQuantity : 装量
         * loadingSpeed : 装速
         * plantCompleteTime : 2016-12-01 00:00:00
         * remainderQuantity : 剩余量
         * workTime : 2016-12-01 00:00:00
         */

        private String errDesc;
        private String loadingQuantity;
        private String loadingSpeed;
        private String plantCompleteTime;
        private String remainderQuantity;
        private String workTime;

        public String getErrDesc() {
            return errDesc;
        }

        public String getLoadingQuantity() {
            return loadingQuantity;
        }

        public String getLoadingSpeed() {
            return loadingSpeed;
        }

        public String getPlantCompleteTime() {
            return plantCompleteTime;
        }

        public String getRemainderQuantity() {
            return remainderQuantity;
        }

        public String getWorkTime() {
            return workTime;
        }

        /**
         * 异常描述是否为空
         */
        public boolean isErrorEdit() {
            // Because TextUtils.isEmpty treats null and "" alike, this returns true when no error
            // description is present in either form; a true result means empty.
            return TextUtils.isEmpty(getErrDesc());
        }

        /**
         * 作业节点各项是否均未填写
         */
        public boolean isProgressEdit() {
            // Returns true only when all five fields are empty; a bean with only workTime set
            // returns false. Because && short-circuits, the first non-empty field ends the check.
            // errDesc is not part of this test; isErrorEdit covers it.
            return TextUtils.isEmpty(getRemainderQuantity())
                    && TextUtils.isEmpty(getPlantCompleteTime())
                    && TextUtils.isEmpty(getLoadingSpeed())
                    && TextUtils.isEmpty(getLoadingQuantity())
                    && TextUtils.isEmpty(getWorkTime());
        }

        public void setErrDesc(String errDesc) {
            this.errDesc = errDesc;
        }

        public void setLoadingQuantity(String loadingQuantity) {
            this.loadingQuantity = loadingQuantity;
        }

        public void setLoadingSpeed(String loadingSpeed) {
            this.loadingSpeed = loadingSpeed;
        }

        public void setPlantCompleteTime(String plantCompleteTime) {
            this.plantCompleteTime = plantCompleteTime;
        }

        public void setRemainderQuantity(String remainderQuantity) {
            this.remainderQuantity = remainderQuantity;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }
    }

    /**
     * Describes one voice attachment by key, name, URL and duration, all held as text.
     */
    public static class VoiceBean implements Serializable {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 3103482100557970837L;
        /**
         * fileKey : 文件key
         * fileName : 文件名
         * fileUrl : 文件url
         * voiceTime : 语音时长
         */
        private String fileKey;
        private String fileName;
        private String fileUrl;
        /**
         * Held as text, so the duration's unit and format are whatever was stored.
         */
        private String voiceTime;

        public String getFileKey() {
            return fileKey;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }
    }

    /**
     * A free-text description, a file list and an optional voice recording, used as a generic
     * notes section by three enclosing beans.
     */
    public static class OtherBean implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -1743143748682760715L;
        /**
         * desc : 描述
         * files : []
         */

        private String desc;
        private List<FileEntity> files;
        private VoiceBean voice;

        public String getDesc() {
            return desc;
        }

        public List<FileEntity> getFiles() {
            return files;
        }

        public VoiceBean getVoice() {
            return voice;
        }

        /**
         * 描述、附件、语音是否均为空
         */
        public boolean isEdit() {
            // Returns true only when all three parts are empty: desc is null or "", files is null
            // or has no elements, and voice is null or has no URL. A voice with a fileKey and
            // fileName but an empty fileUrl still counts as empty, while a single element in files
            // makes the result false.
            return TextUtils.isEmpty(getDesc()) && (files == null || files.isEmpty()) && (voice == null || TextUtils.isEmpty(voice.getFileUrl()));
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFiles(List<FileEntity> files) {
            this.files = files;
        }

        public void setVoice(VoiceBean voice) {
            this.voice = voice;
        }
    }

    /**
     * A completion status string plus an OtherBean for extra notes and attachments.
     */
    public static class NauticalInformationBean implements Serializable {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -744782523720292011L;

        private OtherBean other;
        /**
         * Held as text, so comparisons need equals rather than numeric checks.
         */
        private String portDecCompleteStatus;

        public OtherBean getOther() {
            return other;
        }

        public String getPortDecCompleteStatus() {
            return portDecCompleteStatus;
        }

        public void setOther(OtherBean other) {
            this.other = other;
        }

        public void setPortDecCompleteStatus(String portDecCompleteStatus) {
            this.portDecCompleteStatus = portDecCompleteStatus;
        }
    }

    /**
     * Several status strings plus two OtherBean parts, otherProce and terminalQueuing; each part
     * is tested for emptiness with its own isEdit.
     */
    public static class MarinaBerthQueueBean implements Serializable {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -3584664762473506514L;

        private String agentPlanStatus;
        private String goodAreadyStatus;
        private OtherBean otherProce;
        /**
         * Stored beside tankAmpleStatus; nothing here keeps the description and the status
         * consistent with each other.
         */
        private String tankAmpleDesc;
        private String tankAmpleStatus;
        private String terminalPlanStatus;
        private OtherBean terminalQueuing;

        public String getAgentPlanStatus() {
            return agentPlanStatus;
        }

        public String getGoodAreadyStatus() {
            return goodAreadyStatus;
        }

        public OtherBean getOtherProce() {
            return otherProce;
        }

        public String getTankAmpleDesc() {
            return tankAmpleDesc;
        }

        public String getTankAmpleStatus() {
            return tankAmpleStatus;
        }

        public String getTerminalPlanStatus() {
            return terminalPlanStatus;
        }

        public OtherBean getTerminalQueuing() {
            return terminalQueuing;
        }

        public void setAgentPlanStatus(String agentPlanStatus) {
            this.agentPlanStatus = agentPlanStatus;
        }

        public void setGoodAreadyStatus(String goodAreadyStatus) {
            this.goodAreadyStatus = goodAreadyStatus;
        }

        public void setOtherProce(OtherBean otherProce) {
            this.otherProce = otherProce;
        }

        public void setTankAmpleDesc(String tankAmpleDesc) {
            this.tankAmpleDesc = tankAmpleDesc;
        }

        public void setTankAmpleStatus(String tankAmpleStatus) {
            this.tankAmpleStatus = tankAmpleStatus;
        }

        public void setTerminalPlanStatus(String terminalPlanStatus) {
            this.terminalPlanStatus = terminalPlanStatus;
        }

        public void setTerminalQueuing(OtherBean terminalQueuing) {
            this.terminalQueuing = terminalQueuing;
        }
    }

    /**
     * Three status strings. The sample values in the comment below are the text "0", so compare
     * them with equals rather than as numbers.
     */
    public static class MaritimeDeclarationBean implements Serializable {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -7136978494408141592L;
        /**
         * docCompleteStatus : 0
         * docReportStatus : 0
         * maritApprovalPassStatus : 0
         */

        private String docCompleteStatus;
        private String docReportStatus;
        private String maritApprovalPassStatus;

        public String getDocCompleteStatus() {
            return docCompleteStatus;
        }

        public String getDocReportStatus() {
            return docReportStatus;
        }

        public String getMaritApprovalPassStatus() {
            return maritApprovalPassStatus;
        }

        public void setDocCompleteStatus(String docCompleteStatus) {
            this.docCompleteStatus = docCompleteStatus;
        }

        public void setDocReportStatus(String docReportStatus) {
            this.docReportStatus = docReportStatus;
        }

        public void setMaritApprovalPassStatus(String maritApprovalPassStatus) {
            this.maritApprovalPassStatus = maritApprovalPassStatus;
        }
    }
}
