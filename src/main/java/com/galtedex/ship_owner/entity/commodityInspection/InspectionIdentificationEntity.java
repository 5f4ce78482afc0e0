/*
 * Holds the data of one commodity inspection record as plain fields: two order numbers and a
 * status string, a waybill record and port information, two lists of email entries, three lists of
 * FileEntity attachments and ten lists of picture strings. Each field except serialVersionUID has
 * a getter and a setter that read and write it directly. They do no validation, copying,
 * defaulting or cross-field work, so the setters can be called in any order and a field stays null
 * until it is set. Whatever common behaviour BaseEntity has is inherited unchanged.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.FileEntity;

import java.util.List;

public class InspectionIdentificationEntity extends BaseEntity{
    /**
     * If instances go through Java serialization, keeping this value fixed lets data written by
     * one build be read by another, and changing it makes earlier serialized data unreadable.
     */
    private static final long serialVersionUID = 5846523190422765159L;
    /**
     * Capitalised, unlike the other fields; setStatus relies on this case difference to assign it
     * without a this qualifier.
     */
    private String Status;
    private String detailsCiOrderNo;
    private String quickOrderNum;
    private UnbindWaybillEntity.waybillBean unbindWaybillEntity;
    private UnBindWaybillPortInfo waybillListEntity;
    /**
     * Two separate lists of the same element type; nothing here links, merges or copies
     * receiverEmail and recipientEmail, so each must be set on its own.
     */
    private List<ChooseEmailEntity.EmailBean> receiverEmail;
    private List<ChooseEmailEntity.EmailBean> recipientEmail;
    private List<FileEntity> referInfos;
    private List<FileEntity> unLoadingReferInfos;
    private List<FileEntity> loadingReferInfos;
    /**
     * The picture lists are independent of one another: no method here builds allPic or the other
     * combined lists from the local and remote ones, so callers must keep them consistent.
     */
    private List<String> remotePic;
    private List<String> localPic;
    private List<String> inspicAllPic;
    private List<String> allPic;
    private List<String> unLoadingAllPhotoListF;
    private List<String> loadingLocalPhotoList;
    private List<String> loadingRemotePhotoList;
    private List<String> unLoadingLocalPhotoList;
    private List<String> unLoadingRemotePhotoList;
    private List<String> loadingPhotosUrl;



    /**
     * Returns the stored reference itself, so changes a caller makes to the returned list show up
     * in this entity; every list getter below works the same way.
     */
    public List<String> getAllPic() {
        return allPic;
    }

    public String getDetailsCiOrderNo() {
        return detailsCiOrderNo;
    }

    public List<String> getInspicAllPic() {
        return inspicAllPic;
    }

    public List<String> getLoadingLocalPhotoList() {
        return loadingLocalPhotoList;
    }

    public List<String> getLoadingPhotosUrl() {
        return loadingPhotosUrl;
    }

    public List<FileEntity> getLoadingReferInfos() {
        return loadingReferInfos;
    }

    public List<String> getLoadingRemotePhotoList() {
        return loadingRemotePhotoList;
    }

    public List<String> getLocalPic() {
        return localPic;
    }

    public String getQuickOrderNum() {
        return quickOrderNum;
    }

    public List<ChooseEmailEntity.EmailBean> getReceiverEmail() {
        return receiverEmail;
    }

    public List<ChooseEmailEntity.EmailBean> getRecipientEmail() {
        return recipientEmail;
    }

    public List<FileEntity> getReferInfos() {
        return referInfos;
    }

    public List<String> getRemotePic() {
        return remotePic;
    }

    public String getStatus() {
        return Status;
    }

    public List<String> getUnLoadingAllPhotoListF() {
        return unLoadingAllPhotoListF;
    }

    public List<String> getUnLoadingLocalPhotoList() {
        return unLoadingLocalPhotoList;
    }

    public List<FileEntity> getUnLoadingReferInfos() {
        return unLoadingReferInfos;
    }

    public List<String> getUnLoadingRemotePhotoList() {
        return unLoadingRemotePhotoList;
    }

    public UnbindWaybillEntity.waybillBean getUnbindWaybillEntity() {
        return unbindWaybillEntity;
    }

    public UnBindWaybillPortInfo getWaybillListEntity() {
        return waybillListEntity;
    }

    /**
     * Stores the given list as it is, without copying or null checks, so caller and entity share
     * it from then on; the other setters behave the same way.
     */
    public void setAllPic(List<String> allPic) {
        this.allPic = allPic;
    }

    public void setDetailsCiOrderNo(String detailsCiOrderNo) {
        this.detailsCiOrderNo = detailsCiOrderNo;
    }

    public void setInspicAllPic(List<String> inspicAllPic) {
        this.inspicAllPic = inspicAllPic;
    }

    public void setLoadingLocalPhotoList(List<String> loadingLocalPhotoList) {
        this.loadingLocalPhotoList = loadingLocalPhotoList;
    }

    public void setLoadingPhotosUrl(List<String> loadingPhotosUrl) {
        this.loadingPhotosUrl = loadingPhotosUrl;
    }

    public void setLoadingReferInfos(List<FileEntity> loadingReferInfos) {
        this.loadingReferInfos = loadingReferInfos;
    }

    public void setLoadingRemotePhotoList(List<String> loadingRemotePhotoList) {
        this.loadingRemotePhotoList = loadingRemotePhotoList;
    }

    public void setLocalPic(List<String> localPic) {
        this.localPic = localPic;
    }

    public void setQuickOrderNum(String quickOrderNum) {
        this.quickOrderNum = quickOrderNum;
    }

    public void setReceiverEmail(List<ChooseEmailEntity.EmailBean> receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public void setRecipientEmail(List<ChooseEmailEntity.EmailBean> recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public void setReferInfos(List<FileEntity> referInfos) {
        this.referInfos = referInfos;
    }

    public void setRemotePic(List<String> remotePic) {
        this.remotePic = remotePic;
    }

    /**
     * The lower-case parameter name differs from the capitalised field, so the assignment reaches
     * the field with no shadowing.
     */
    public void setStatus(String status) {
        Status = status;
    }

    public void setUnLoadingAllPhotoListF(List<String> unLoadingAllPhotoListF) {
        this.unLoadingAllPhotoListF = unLoadingAllPhotoListF;
    }

    public void setUnLoadingLocalPhotoList(List<String> unLoadingLocalPhotoList) {
        this.unLoadingLocalPhotoList = unLoadingLocalPhotoList;
    }

    public void setUnLoadingReferInfos(List<FileEntity> unLoadingReferInfos) {
        this.unLoadingReferInfos = unLoadingReferInfos;
    }

    public void setUnLoadingRemotePhotoList(List<String> unLoadingRemotePhotoList) {
        this.unLoadingRemotePhotoList = unLoadingRemotePhotoList;
    }

    /**
     * Takes the nested waybillBean type rather than UnbindWaybillEntity itself, matching the
     * field's declared type despite its name.
     */
    public void setUnbindWaybillEntity(UnbindWaybillEntity.waybillBean unbindWaybillEntity) {
        this.unbindWaybillEntity = unbindWaybillEntity;
    }

    /**
     * Null is accepted and simply clears the stored port information.
     */
    public void setWaybillListEntity(UnBindWaybillPortInfo waybillListEntity) {
        this.waybillListEntity = waybillListEntity;
    }

}
