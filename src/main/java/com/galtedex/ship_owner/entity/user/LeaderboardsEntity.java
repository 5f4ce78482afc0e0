/*
 * Holds a ranking list in which each entry carries a company name, a finished count and a rank
 * position.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class LeaderboardsEntity extends BaseEntity {

    /**
     * Entries are kept in the order supplied; nothing here sorts them by ranking.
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
         * Kept as text, so comparing or summing counts needs parsing by the caller.
         */
        private String finishedCount;
        /**
         * Primitive int, so an entry without a rank reads as 0.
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
