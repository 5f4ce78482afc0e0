/*
 * Holds the reply of a dictionary lookup. Gson fills dictEntityList from the reply's "data" array.
 * Each DictEntity carries its dictionary code, an item name, an item value and a checked flag.
 */
package com.galtedex.commonbusiness.entity.common;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The items of one dictionary.
 */
public class DictListRspEntity extends BaseEntity {

    /**
     * The Java field name differs from the JSON key, so the annotation binds the key "data" to
     * this field.
     */
    @SerializedName("data")
    private List<DictEntity> dictEntityList;

    public List<DictEntity> getDictEntityList() {
        return dictEntityList;
    }

    public void setDictEntityList(List<DictEntity> dictEntityList) {
        this.dictEntityList = dictEntityList;
    }

    public static class DictEntity implements Serializable {
        private String dictCode;
        private String itemName;
        private String itemValue;
        /**
         * Selection state for the item. It is false unless the reply or setChecked sets it.
         */
        private boolean checked;

        public DictEntity() {
        }

        /**
         * Builds an item locally with no dictionary code. getDictCode returns null for such an
         * item.
         */
        public DictEntity(String itemName, String itemValue) {
            this.itemName = itemName;
            this.itemValue = itemValue;
        }

        public String getDictCode() {
            return dictCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
