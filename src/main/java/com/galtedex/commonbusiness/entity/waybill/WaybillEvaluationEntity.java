/*
 * Holds a waybill's evaluation state: two int flags and two score blocks, judgeInfo and
 * byJudgedInfo. Each block has a score, a remark, a list of comment items and a list of label
 * tags. The two blocks have the same shape, and JudgeInfoBean uses ByJudgedInfoBean's comment item
 * type and a label type from InitialEvaluationDataEntity. Changing either of those types therefore
 * affects both blocks. All members are plain getters and setters with no checks.
 */
package com.galtedex.commonbusiness.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * 运单评价实体类
 *
 */
public class WaybillEvaluationEntity extends BaseEntity {
    private ByJudgedInfoBean byJudgedInfo;
    /**
     * isJudge and isJudged are ints, not booleans. Nothing here limits their values, and an unset
     * flag reads as 0.
     */
    private int isJudge;
    private int isJudged;
    private JudgeInfoBean judgeInfo;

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
     * Has the same fields as ByJudgedInfoBean. Its comment items are typed as
     * ByJudgedInfoBean.JudgeCommentBean, so both blocks share one item class.
     */
    public static class JudgeInfoBean {
        private List<ByJudgedInfoBean.JudgeCommentBean> judgeComment;
        private String judgeRemark;
        /**
         * Primitive score, so a block whose score was never set reads as 0, the same as an
         * explicit score of 0.
         */
        private int judgeScore;
        private List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> labelTags;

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

    public static class ByJudgedInfoBean {
        /**
         * The lists are stored as the references passed to the setters and stay null until set. An
         * empty list and a missing list can therefore both occur.
         */
        private List<JudgeCommentBean> judgeComment;
        private String judgeRemark;
        private int judgeScore;
        private List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> labelTags;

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
         * Holds a name, an int value and a showOrder, laid out the same way as JudgeCommentBean.
         */
        public static class LabelTagsBean {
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

        /**
         * A comment item with a name, an int value and a showOrder. Nothing here sorts by
         * showOrder, so callers must order the items themselves.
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
