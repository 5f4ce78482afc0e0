/*
 * Maps the three inspection user roles to the string codes "0", "1" and "2" that getValue returns.
 */
package com.galtedex.commonbusiness.manager;

public enum InspectionUserType {
    /**
     * 管理员
     */
    Admin("0"),
    /**
     * 业务员
     */
    Clerk("1"),
    /**
     * 验船师
     */
    Inspectors("2");
    String value;

    InspectionUserType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
