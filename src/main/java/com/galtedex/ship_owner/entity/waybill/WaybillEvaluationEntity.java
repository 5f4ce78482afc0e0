/*
 * Carries a waybill's evaluation state: two int flags, isJudged and isJudge, and two score
 * records, judgeInfo and byJudgedInfo. The two records have the same fields: a score, a remark,
 * label tags typed from InitialEvaluationDataEntity, and comment items. Both comment lists use
 * ByJudgedInfoBean.JudgeCommentBean, so code written for one record's comments works for the
 * other's. All members are plain getters and setters, and the records stay null until set.
 */
package com.galtedex.ship_owner.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.waybill.InitialEvaluationDataEntity;

import java.util.List;

public class WaybillEvaluationEntity extends BaseEntity {

    /**
     * isJudged and isJudge differ by one letter and both default to 0; check which one a caller
     * means.
     */
    private int isJudged;//是否被评价
    /**
     * Both records are null until their setters run, so null-check them before reading a score.
     */
    private JudgeInfoBean judgeInfo;
    private ByJudgedInfoBean byJudgedInfo;
    private int isJudge;//是否可以评价

    public ByJudgedInfoBean getByJudgedInfo() {
        return byJudgedInfo;
    }

    public int getIsJudge() {
        return isJudge;
    }

    public int getIsJudged() {
        return isJudged;
    }

    public JudgeInfoBean getJudgeInfo() {
        return judgeInfo;
    }

    public void setByJudgedInfo(ByJudgedInfoBean byJudgedInfo) {
        this.byJudgedInfo = byJudgedInfo;
    }

    public void setIsJudge(int isJudge) {
        this.isJudge = isJudge;
    }

    public void setIsJudged(int isJudged) {
        this.isJudged = isJudged;
    }

    public void setJudgeInfo(JudgeInfoBean judgeInfo) {
        this.judgeInfo = judgeInfo;
    }

    /**
     * Unlike the outer class, this does not extend BaseEntity.
     */
    public static class JudgeInfoBean {

        /**
         * An int that defaults to 0; no range is checked.
         */
        private int judgeScore;
        private String judgeRemark;
        private List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> labelTags;
        /**
         * The element type comes from ByJudgedInfoBean, so both records share one comment item
         * class.
         */
        private List<ByJudgedInfoBean.JudgeCommentBean> judgeComment;

        public List<ByJudgedInfoBean.JudgeCommentBean> getJudgeComment() {
            return judgeComment;
        }

        public String getJudgeRemark() {
            return judgeRemark;
        }

        public int getJudgeScore() {
            return judgeScore;
        }

        public List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> getLabelTags() {
            return labelTags;
        }

        public void setJudgeComment(List<ByJudgedInfoBean.JudgeCommentBean> judgeComment) {
            this.judgeComment = judgeComment;
        }

        public void setJudgeRemark(String judgeRemark) {
            this.judgeRemark = judgeRemark;
        }

        public void setJudgeScore(int judgeScore) {
            this.judgeScore = judgeScore;
        }

        public void setLabelTags(List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> labelTags) {
            this.labelTags = labelTags;
        }
    }

    /**
     * Has the same fields as JudgeInfoBean but is a separate class, so neither can be assigned
     * where the other is expected.
     */
    public static class ByJudgedInfoBean {

        private int judgeScore;
        private String judgeRemark;
        private List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> labelTags;
        private List<JudgeCommentBean> judgeComment;

        public List<JudgeCommentBean> getJudgeComment() {
            return judgeComment;
        }

        public String getJudgeRemark() {
            return judgeRemark;
        }

        public int getJudgeScore() {
            return judgeScore;
        }

        public List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> getLabelTags() {
            return labelTags;
        }

        public void setJudgeComment(List<JudgeCommentBean> judgeComment) {
            this.judgeComment = judgeComment;
        }

        public void setJudgeRemark(String judgeRemark) {
            this.judgeRemark = judgeRemark;
        }

        public void setJudgeScore(int judgeScore) {
            this.judgeScore = judgeScore;
        }

        public void setLabelTags(List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> labelTags) {
            this.labelTags = labelTags;
        }

        /**
         * Holds a display name, an integer value and a showOrder key, the same fields as
         * JudgeCommentBean.
         */
        public static class LabelTagsBean {

            private String itemName;
            private int itemValue;
            /**
             * Only stored here; any ordering by this value is left to the caller.
             */
            private int showOrder;

            public String getItemName() {
                return itemName;
            }

            public int getItemValue() {
                return itemValue;
            }

            public int getShowOrder() {
                return showOrder;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemValue(int itemValue) {
                this.itemValue = itemValue;
            }

            public void setShowOrder(int showOrder) {
                this.showOrder = showOrder;
            }
        }

        /**
         * Element type of both judgeComment lists in this file.
         */
        public static class JudgeCommentBean {

            private String itemName;
            private int itemValue;
            private int showOrder;

            public String getItemName() {
                return itemName;
            }

            public int getItemValue() {
                return itemValue;
            }

            public int getShowOrder() {
                return showOrder;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemValue(int itemValue) {
                this.itemValue = itemValue;
            }

            public void setShowOrder(int showOrder) {
                this.showOrder = showOrder;
            }
        }
    }
}
