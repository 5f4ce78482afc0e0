/*
 * Answers feature permission checks by passing a fixed path fragment to UserManager.isPromiseUrl.
 * A check is true when the fragment contains the URL of some permitted entry. For example, the
 * entries "/entrust/create" and "/entrust" both grant canCreateEntrust.
 */
package com.galtedex.commonbusiness.manager;

public class UserPermissionManager {

    public static class Code {
        //是否允许创建委托
        public static final String ENTRUST_CREATE = "/entrust/create";
        //是否允许上报委托进度
        public static final String ENTRUST_REPORT_INFO = "/entrust/reportInfo";
        //是否允许创建保险
        public static final String INSURANCE_CREATE = "/insurance/create";

        //是否显示【海图】
        public static final String SHIP_CARGO_SEA_MAP = "/shipCargoSeaMap";
        public static final String SHIP_CARGO_STAFF = "/shipCargoStaff";
    }

    private static final UserPermissionManager instance = new UserPermissionManager();

    /**
     * Returns a new instance on every call; the class has no fields, so it answers the same as the
     * shared one.
     */
    public static UserPermissionManager create() {
        return new UserPermissionManager();
    }

    public static UserPermissionManager getInstance() {
        return instance;
    }

    public boolean hasPermission(String url) {
        // Gives false while UserManager holds no permitted URLs, for example after logout.
        return UserManager.getInstance().isPromiseUrl(url);
    }

    public boolean canCreateEntrust() {
        return hasPermission(Code.ENTRUST_CREATE);
    }

    public boolean canReportEntrustInfo() {
        return hasPermission(Code.ENTRUST_REPORT_INFO);
    }

    public boolean canCreateInsurance() {
        return hasPermission(Code.INSURANCE_CREATE);
    }

    public boolean canViewSeaMap() {
        return hasPermission(Code.SHIP_CARGO_SEA_MAP);
    }

    public boolean canViewCargoStaff() {
        return hasPermission(Code.SHIP_CARGO_STAFF);
    }
}
