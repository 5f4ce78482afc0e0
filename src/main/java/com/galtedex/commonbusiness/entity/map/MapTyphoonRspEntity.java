/*
 * Holds the typhoon list. Gson fills typhoonList from the JSON "data" array, with one
 * TyphoonEntity per storm carrying its codes, names, id and active flag. Besides the parsed
 * values, each entity carries a checked flag used for select-all in a list. The flag lives on the
 * entity, so the selection travels with the item.
 */
package com.galtedex.commonbusiness.entity.map;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:  台风列表
 */
public class MapTyphoonRspEntity extends BaseEntity {

    /**
     * 序列号
     */
    private static final long serialVersionUID = -3415024381758461978L;

    /**
     * Filled from the "data" key; null when the key is absent.
     */
    @SerializedName(value = "data")
    private List<TyphoonEntity> typhoonList;

    public List<TyphoonEntity> getTyphoonList() {
        return typhoonList;
    }

    public void setTyphoonList(List<TyphoonEntity> typhoonList) {
        this.typhoonList = typhoonList;
    }

    /**
     * One storm in the list. Its tfId is the key for asking for that storm's track.
     */
    public static class TyphoonEntity implements Serializable {

        /**
         * 序列号
         */
        private static final long serialVersionUID = 4947033891563989763L;

        /**
         * 国标代码
         */
        private String chnCode;
        /**
         * 英文名称
         */
        private String enName;
        /**
         * 是否中心点:0为否，1 为中心点
         */
        private String isActive;
        /**
         * 台风名称
         */
        private String name;
        /**
         * 中央气象台给出的台风id
         */
        private String tfId;

        /**
         * 是否选择了台风，列表全选方式
         */
        private boolean checked;

        public String getChnCode() {
            return chnCode;
        }

        public String getEnName() {
            return enName;
        }

        /**
         * The flag is a string. Test it against "1" with equals, not as a number or boolean.
         */
        public String getIsActive() {
            return isActive;
        }

        public String getName() {
            return name;
        }

        public String getTfId() {
            return tfId;
        }

        /**
         * A boolean field, so it is false on every parsed entity unless the payload supplies it.
         * Changing it affects only this object.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setChnCode(String chnCode) {
            this.chnCode = chnCode;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stored as given; no format check.
         */
        public void setTfId(String tfId) {
            this.tfId = tfId;
        }
    }
}
