/*
 * Gson model for a paged response whose "rows" array fills a list of
 * BbsPraiseListEntity.BbsPageUserInfo, so entries share that nested user record with the praise
 * list entity.
 */
package com.jalvirio.entity;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class AttentionFansListEntity extends BaseEntity {
    @SerializedName("rows")
    private List<BbsPraiseListEntity.BbsPageUserInfo> attentionFansInfoList;

    public List<BbsPraiseListEntity.BbsPageUserInfo> getAttentionFansInfoList() {
        return attentionFansInfoList;
    }

    public void setAttentionFansInfoList(List<BbsPraiseListEntity.BbsPageUserInfo> attentionFansInfoList) {
        this.attentionFansInfoList = attentionFansInfoList;
    }
}
