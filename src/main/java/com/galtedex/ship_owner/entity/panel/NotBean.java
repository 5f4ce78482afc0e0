/*
 * Holds one notice record as nine text fields, such as a name, route, loads, company, number and
 * ship name, and does not extend BaseEntity. An empty instance comes from the no-argument
 * constructor and is filled through setters. The nine-argument constructor sets every field at
 * once, and toString prints them all.
 */
package com.galtedex.ship_owner.entity.panel;

public class NotBean {

    /**
     * 姓名
     */
    private String notName;

    /**
     * 日期
     */
    private String notData;

    /**
     * 路线
     */
    private String notRoute;

    /**
     * 时间
     */
    private String notTime;

    /**
     * 总共装载
     */
    private String notLoading;

    /**
     * 公司
     */
    private String notCompany;

    /**
     * 调价提醒编号
     */
    private String notNum;

    /**
     * 船名
     */
    private String notShipName;

    /**
     * 意向装载
     */
    private String notIntentionalLoading;

    /**
     * Leaves all nine fields null until their setters run.
     */
    public NotBean() {
    }

    public String getNotCompany() {
        return notCompany;
    }

    public String getNotData() {
        return notData;
    }

    public String getNotIntentionalLoading() {
        return notIntentionalLoading;
    }

    public String getNotLoading() {
        return notLoading;
    }

    public String getNotName() {
        return notName;
    }

    public String getNotNum() {
        return notNum;
    }

    public String getNotRoute() {
        return notRoute;
    }

    public String getNotShipName() {
        return notShipName;
    }

    public String getNotTime() {
        return notTime;
    }

    public void setNotCompany(String notCompany) {
        this.notCompany = notCompany;
    }

    public void setNotData(String notData) {
        this.notData = notData;
    }

    public void setNotIntentionalLoading(String notIntentionalLoading) {
        this.notIntentionalLoading = notIntentionalLoading;
    }

    public void setNotLoading(String notLoading) {
        this.notLoading = notLoading;
    }

    public void setNotName(String notName) {
        this.notName = notName;
    }

    public void setNotNum(String notNum) {
        this.notNum = notNum;
    }

    public void setNotRoute(String notRoute) {
        this.notRoute = notRoute;
    }

    public void setNotShipName(String notShipName) {
        this.notShipName = notShipName;
    }

    public void setNotTime(String notTime) {
        this.notTime = notTime;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, with every value in single quotes. An unset
        // field shows as notNum='null', which this output cannot tell apart from the literal text
        // null.
        return "NotBean{" +
                "notName='" + notName + '\'' +
                ", notData='" + notData + '\'' +
                ", notRoute='" + notRoute + '\'' +
                ", notTime='" + notTime + '\'' +
                ", notLoading='" + notLoading + '\'' +
                ", notCompany='" + notCompany + '\'' +
                ", notNum='" + notNum + '\'' +
                ", notShipName='" + notShipName + '\'' +
                ", notIntentionalLoading='" + notIntentionalLoading + '\'' +
                '}';
    }

    /**
     * All nine parameters are Strings in the same order as the field declarations, so the compiler
     * cannot catch two arguments given in the wrong slots. For example, swapping notData and
     * notTime still compiles and stores each value in the other's field.
     */
    public NotBean(String notName, String notData, String notRoute, String notTime, String notLoading, String notCompany, String notNum, String notShipName, String notIntentionalLoading) {
        this.notName = notName;
        this.notData = notData;
        this.notRoute = notRoute;
        this.notTime = notTime;
        this.notLoading = notLoading;
        this.notCompany = notCompany;
        this.notNum = notNum;
        this.notShipName = notShipName;
        this.notIntentionalLoading = notIntentionalLoading;
    }
}
