/*
 * Holds a salesman ranking response as a list of SalesmanRankingListBean rows, each pairing a
 * salesman's name and portrait link with a company, a finished task count and a sort position,
 * plus a flag marking the row of the current salesman.
 */
package com.jalvirio.entity.leaderboard;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class SalesmanLeaderboardsEntity extends BaseEntity {

    /**
     * Null until set, so readers must check it before iterating.
     */
    private List<SalesmanRankingListBean> salesmanRankingList;

    public List<SalesmanRankingListBean> getSalesmanRankingList() {
        return salesmanRankingList;
    }

    public void setSalesmanRankingList(List<SalesmanRankingListBean> salesmanRankingList) {
        this.salesmanRankingList = salesmanRankingList;
    }

    public static class SalesmanRankingListBean {

        private String companyName;
        /**
         * Its getter is isCurrentSales rather than getCurrentSales, following the boolean bean
         * pattern; a missing value reads as false.
         */
        private boolean currentSales;
        /**
         * A primitive, so an unset sort position reads as 0.
         */
        private int currentSalesmanSort;
        /**
         * An int here, unlike the String finishedCount of LeaderboardsEntity, so the two ranking
         * types cannot share display code unchanged.
         */
        private int finishedTaskCount;
        private String salesmanName;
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
