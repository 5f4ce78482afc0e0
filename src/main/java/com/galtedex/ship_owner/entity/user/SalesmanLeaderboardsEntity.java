/*
 * Data holder for a sales leaderboard response. It extends BaseEntity and carries a list of rows,
 * one per salesman. Each row keeps a company name, a salesman name, a portrait string, a
 * finished-task count, a sort value and a boolean flag. No ordering or computation happens here;
 * values are only stored and returned.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * [销售排行榜]实体类
 */
public class SalesmanLeaderboardsEntity extends BaseEntity {

    /**
     * Null until set. The setter stores the caller's list reference, so later changes to that list
     * show through the getter.
     */
    private List<SalesmanRankingListBean> salesmanRankingList;

    public List<SalesmanRankingListBean> getSalesmanRankingList() {
        return salesmanRankingList;
    }

    public void setSalesmanRankingList(List<SalesmanRankingListBean> salesmanRankingList) {
        this.salesmanRankingList = salesmanRankingList;
    }

    /**
     * Static, so rows can be created without an instance of the outer entity.
     */
    public static class SalesmanRankingListBean {

        private String companyName;
        /**
         * Plain boolean, false unless set. The getter follows the "is" naming form.
         */
        private boolean currentSales;
        /**
         * Only stored here. The list is not sorted by this value, and it reads 0 when never set.
         */
        private int currentSalesmanSort;
        /**
         * Defaults to 0, and no range check is applied.
         */
        private int finishedTaskCount;
        private String salesmanName;
        /**
         * Kept as a raw String; nothing here loads or validates it.
         */
        private String salesmanPortrait;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public boolean isCurrentSales() {
            return currentSales;
        }

        public void setCurrentSales(boolean currentSales) {
            this.currentSales = currentSales;
        }

        public int getCurrentSalesmanSort() {
            return currentSalesmanSort;
        }

        public void setCurrentSalesmanSort(int currentSalesmanSort) {
            this.currentSalesmanSort = currentSalesmanSort;
        }

        public int getFinishedTaskCount() {
            return finishedTaskCount;
        }

        public void setFinishedTaskCount(int finishedTaskCount) {
            this.finishedTaskCount = finishedTaskCount;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public String getSalesmanPortrait() {
            return salesmanPortrait;
        }

        public void setSalesmanPortrait(String salesmanPortrait) {
            this.salesmanPortrait = salesmanPortrait;
        }
    }
}
