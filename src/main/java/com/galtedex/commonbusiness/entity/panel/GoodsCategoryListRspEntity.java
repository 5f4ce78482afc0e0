/*
 * Models a response whose data array is a list of goods categories, each of which can hold child
 * categories to any depth. Each GoodsCategoryEntity presents itself to the multistage and
 * multi-select header widgets through their interfaces. It reuses categoryName as both the display
 * name and the item name, and derives the item id from the String id. The checked flag is
 * per-object state that the widgets change through setChecked.
 */
package com.galtedex.commonbusiness.entity.panel;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.multistage.IMultistageItem;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;

import java.io.Serializable;
import java.util.List;

public class GoodsCategoryListRspEntity extends BaseEntity {


    private static final long serialVersionUID = -5730647459250206230L;
    /**
     * The Gson annotation maps the JSON key data onto this field, so the Java name can differ from
     * the key on the wire.
     */
    @SerializedName(value = "data")
    private List<GoodsCategoryEntity> goodsCategoryList;

    public List<GoodsCategoryEntity> getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public void setGoodsCategoryList(List<GoodsCategoryEntity> goodsCategoryList) {
        this.goodsCategoryList = goodsCategoryList;
    }


    public static class GoodsCategoryEntity implements Serializable ,IMultistageItem,MultiSelectListHeaderItem{
        private static final long serialVersionUID = 6795814797986829418L;
        private String    categoryName;
        /**
         * Next level of the category tree, returned as the same array by both getChildren and
         * getChildrens.
         */
        private GoodsCategoryEntity[] childrens;
        private String    enName;
        private String    id;
        private int       level;
        private int       parentId;
        private int       seqNum;
        private boolean isChecked;
        
        public String getCategoryName() {
            return categoryName;
        }


        @Override
        public IMultistageItem[] getChildren() {
            return childrens;
        }

        public GoodsCategoryEntity[] getChildrens() {
            return childrens;
        }


        @Override
        public String getDisplayName() {
            return categoryName;
        }

        @Override
        public long getItemCooperId() {
            return 0;
        }

        public String getEnName() {
            return enName;
        }

        public String getId() {
            return id;
        }

        @Override
        public long getItemId() {
            return StringUtils.parseLong(getId(),0L);
        }

        @Override
        public String getItemName() {
            return getDisplayName();
        }

        public int getLevel() {
            return level;
        }

        public int getParentId() {
            return parentId;
        }

        public int getSeqNum() {
            return seqNum;
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }


        @Override
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setChildrens(GoodsCategoryEntity[] childrens) {
            this.childrens = childrens;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setSeqNum(int seqNum) {
            this.seqNum = seqNum;
        }
    }

}
