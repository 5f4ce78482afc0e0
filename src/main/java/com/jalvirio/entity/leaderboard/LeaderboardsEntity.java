/*
 * Holds a ranking response as a list of RankingListBean rows, each giving a company name, its
 * finished count and its rank.
 */
package com.jalvirio.entity.leaderboard;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class LeaderboardsEntity extends BaseEntity {

    /**
     * Null until set or filled from a response, so callers must check it before iterating.
     */
    private List<RankingListBean> rankingList;

    public List<RankingListBean> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<RankingListBean> rankingList) {
        this.rankingList = rankingList;
    }

    public static class RankingListBean {

        private String companyName;
        /**
         * Kept as text, not a number, so sorting or arithmetic on it needs parsing first.
         */
        private String finishedCount;
        /**
         * A primitive, so a rank that is never set reads as 0.
         */
        private int ranking;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getFinishedCount() {
            return finishedCount;
        }

        public void setFinishedCount(String finishedCount) {
            this.finishedCount = finishedCount;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }
    }
}
