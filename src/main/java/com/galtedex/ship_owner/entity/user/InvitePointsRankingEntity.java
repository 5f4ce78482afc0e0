/*
 * Models a page of the invite-points leaderboard: a list of RowsBean entries, one per user, plus a
 * total count. total is read as given and never computed from rows, so it can differ from
 * rows.size(). Every per-user statistic in RowsBean is a String, so sorting or summing them needs
 * parsing first.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * 邀请积分排行榜
 */


public class InvitePointsRankingEntity extends BaseEntity {
    /**
     * rows : [{"loginTotal":"4","points":"104","postTotal":"0","rank":1,"registerTotal":"4","shareTotal":"0","userId":"","userName":"","userPhone":""}]
     * total : 1
     */

    private List<RowsBean> rows;
    /**
     * In the sample, total is 1 and rows holds one entry; nothing here keeps the two equal.
     */
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class RowsBean {
        /**
         * loginTotal : 4
         * points : 104
         * postTotal : 0
         * rank : 1
         * registerTotal : 4
         * shareTotal : 0
         * userId :
         * userName :
         * userPhone :
         */

        private String loginTotal;
        /**
         * points and the four *Total counts are Strings, so parse them before adding: "104" + "4"
         * as Strings gives "1044", not 108.
         */
        private String points;
        private String postTotal;
        /**
         * A String, though the sample gives rank as the bare number 1 while the other counts are
         * quoted; compare ranks as numbers, since as text "10" sorts before "2".
         */
        private String rank;
        private String registerTotal;
        private String shareTotal;
        private String userId;
        private String userName;
        private String userPhone;

        public String getLoginTotal() {
            return loginTotal;
        }

        public String getPoints() {
            return points;
        }

        public String getPostTotal() {
            return postTotal;
        }

        public String getRank() {
            return rank;
        }

        public String getRegisterTotal() {
            return registerTotal;
        }

        public String getShareTotal() {
            return shareTotal;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setLoginTotal(String loginTotal) {
            this.loginTotal = loginTotal;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setPostTotal(String postTotal) {
            this.postTotal = postTotal;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRegisterTotal(String registerTotal) {
            this.registerTotal = registerTotal;
        }

        public void setShareTotal(String shareTotal) {
            this.shareTotal = shareTotal;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
