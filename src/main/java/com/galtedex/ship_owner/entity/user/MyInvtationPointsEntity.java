/*
 * Models a page of the user's invitation points: acquirePoints for the user, a list of
 * invited-user rows and a total count. Each RowsBean nests its own list of InfoListBean point
 * events, so data runs from the response to rows to infoList. RowsBean also has a checked flag
 * that is not in the sample response, which lets callers keep a local on/off state on each row.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * 我的邀请积分列表
 */


public class MyInvtationPointsEntity extends BaseEntity {
    /**
     * acquirePoints : 2388
     * rows : [{"infoList":[{"eventName":"注册","eventPoints":"8","time":"2018-07-05"},{"eventName":"登录","eventPoints":"4","time":"2018-06-20"},{"eventName":"注册","eventPoints":"8","time":"2018-06-15"},{"eventName":"注册","eventPoints":"8","time":"2018-06-14"}],"points":"28","userName":"","userPhone":""}]
     * total : 397
     */

    private String acquirePoints;
    private List<RowsBean> rows;
    /**
     * The sample pairs total 397 with a single row, so don't use total in place of rows.size().
     */
    private int total;

    public String getAcquirePoints() {
        return acquirePoints;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setAcquirePoints(String acquirePoints) {
        this.acquirePoints = acquirePoints;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RowsBean {
        /**
         * infoList : [{"eventName":"注册","eventPoints":"8","time":"2018-07-05"},{"eventName":"登录","eventPoints":"4","time":"2018-06-20"},{"eventName":"注册","eventPoints":"8","time":"2018-06-15"},{"eventName":"注册","eventPoints":"8","time":"2018-06-14"}]
         * points : 28
         * userName :
         * userPhone :
         */

        private List<InfoListBean> infoList;
        /**
         * Per-user points as a String; in the sample it equals the sum of the infoList
         * eventPoints, 8 + 4 + 8 + 8 = 28, but nothing here computes or checks that.
         */
        private String points;
        private String userName;
        private String userPhone;

        /**
         * Not part of the sample response; false by default and changed only through setChecked.
         */
        private boolean checked;

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public String getPoints() {
            return points;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * One point-earning event: a name, its points as a String, and a time String.
         */
        public static class InfoListBean {
            /**
             * eventName : 注册
             * eventPoints : 8
             * time : 2018-07-05
             */

            private String eventName;
            private String eventPoints;
            /**
             * The sample's time uses yyyy-MM-dd form, so sorting these Strings as text matches
             * date order only while that format holds.
             */
            private String time;

            public String getEventName() {
                return eventName;
            }

            public String getEventPoints() {
                return eventPoints;
            }

            public String getTime() {
                return time;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public void setEventPoints(String eventPoints) {
                this.eventPoints = eventPoints;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
