/*
 * Holds two lists for evaluation: level entries and level labels. Both element types carry an
 * itemGroup, itemName and itemValue. Labels add a checked flag that setChecked can change after
 * loading.
 */
package com.galtedex.commonbusiness.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * @desc 评价相关的数据
 */
public class InitialEvaluationDataEntity extends BaseEntity {

    /**
     * The two lists share no reference. The only field both element types have in common for
     * relating entries is itemGroup, and nothing here checks that groups match.
     */
    private List<JudgeLevelLabelsBean> judgeLevelLabels;
    private List<JudgeLevelsBean> judgeLevels;

    public List<JudgeLevelLabelsBean> getJudgeLevelLabels() {
        return judgeLevelLabels;
    }

    public List<JudgeLevelsBean> getJudgeLevels() {
        return judgeLevels;
    }

    public void setJudgeLevelLabels(List<JudgeLevelLabelsBean> judgeLevelLabels) {
        this.judgeLevelLabels = judgeLevelLabels;
    }

    public void setJudgeLevels(List<JudgeLevelsBean> judgeLevels) {
        this.judgeLevels = judgeLevels;
    }

    /**
     * JudgeLevelsBean has the same three fields as JudgeLevelLabelsBean. itemValue is a String,
     * not a number, and itemGroup is an int that reads 0 when never set.
     */
    public static class JudgeLevelsBean {
        private int itemGroup;
        private String itemName;
        private String itemValue;

        public int getItemGroup() {
            return itemGroup;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemGroup(int itemGroup) {
            this.itemGroup = itemGroup;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }
    }

    public static class JudgeLevelLabelsBean {
        private int itemGroup;
        private String itemName;
        private String itemValue;
        /**
         * isChecked starts false on each new label. Because it is exposed as isChecked() and
         * setChecked(), bean-style mapping sees the property checked, while field-based mapping
         * uses isChecked.
         */
        private boolean isChecked;

        public int getItemGroup() {
            return itemGroup;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setItemGroup(int itemGroup) {
            this.itemGroup = itemGroup;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }
    }


}
