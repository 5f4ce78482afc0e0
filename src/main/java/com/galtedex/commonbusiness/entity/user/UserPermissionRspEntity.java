/*
 * Carries two permission lists, configPromise and basePromise, whose entries each have a name,
 * description, role code and checked flag. The two bean types have identical fields but are
 * distinct classes. One can't be passed where the other is expected, and a change to one class
 * does not carry over to the other. The getters return the stored lists, not copies.
 */
package com.galtedex.commonbusiness.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class UserPermissionRspEntity extends BaseEntity {


    private static final long serialVersionUID = -2852904622005944150L;
    /**
     * Either list is null until a value is set.
     */
    private List<ConfigPromiseBean> configPromise;
    private List<BasePromiseBean> basePromise;

    public List<BasePromiseBean> getBasePromise() {
        return basePromise;
    }

    public List<ConfigPromiseBean> getConfigPromise() {
        return configPromise;
    }

    public void setBasePromise(List<BasePromiseBean> basePromise) {
        this.basePromise = basePromise;
    }

    public void setConfigPromise(List<ConfigPromiseBean> configPromise) {
        this.configPromise = configPromise;
    }

    public static class ConfigPromiseBean {

        /**
         * checked defaults to false. Its setter changes only this object in memory.
         */
        private boolean checked;
        private String desc;
        private String name;
        private String roleCode;

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }
    }

    /**
     * Same fields, defaults and accessors as ConfigPromiseBean, but a separate type.
     */
    public static class BasePromiseBean {

        private boolean checked;
        private String desc;
        private String name;
        private String roleCode;

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }
    }
}
