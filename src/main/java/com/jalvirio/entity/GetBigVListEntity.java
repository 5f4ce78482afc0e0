package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * The big-V (featured users) list.
 */
public class GetBigVListEntity extends BaseEntity {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One big-V user and whether the viewer follows them.
     */
    public static class RowsBean {
        private long userId;
        private String nickName;
        private String headUrl;
        private String vipDesc;
        private int followStatus;

        public long getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getVipDesc() {
            return vipDesc;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }
    }
}
