/*
 * Holds one ship entry in a choice list, with name, number, load and type as text plus a selected
 * flag, and does not extend BaseEntity. The no-argument constructor leaves the strings null and
 * the flag false. The five-argument constructor sets every field in declaration order.
 */
package com.galtedex.ship_owner.entity.panel;

public class ChooseBean {

    /**
     * 船名
     */
    private String chooseShipName;

    private String chooseShipNum;

    /**
     * 载重
     */
    private String chooseShipLoad;

    /**
     * 船类
     */
    private String chooseShipType;

    /**
     * 默认为false 未选择
     */
    private boolean isCkeck;

    /**
     * Every parameter except the flag is a String, so passing the name and number in swapped
     * positions still compiles. Match the parameter order exactly.
     */
    public ChooseBean(String chooseShipName, String chooseShipNum, String chooseShipLoad, String chooseShipType, boolean isCkeck) {
        this.chooseShipName = chooseShipName;
        this.chooseShipNum = chooseShipNum;
        this.chooseShipLoad = chooseShipLoad;
        this.chooseShipType = chooseShipType;
        this.isCkeck = isCkeck;
    }

    public String getChooseShipLoad() {
        return chooseShipLoad;
    }

    public String getChooseShipName() {
        return chooseShipName;
    }

    public String getChooseShipNum() {
        return chooseShipNum;
    }

    public String getChooseShipType() {
        return chooseShipType;
    }

    public boolean isCkeck() {
        return isCkeck;
    }

    public void setChooseShipLoad(String chooseShipLoad) {
        this.chooseShipLoad = chooseShipLoad;
    }

    public void setChooseShipName(String chooseShipName) {
        this.chooseShipName = chooseShipName;
    }

    public void setChooseShipNum(String chooseShipNum) {
        this.chooseShipNum = chooseShipNum;
    }

    public void setChooseShipType(String chooseShipType) {
        this.chooseShipType = chooseShipType;
    }

    public void setCkeck(boolean ckeck) {
        isCkeck = ckeck;
    }

    /**
     * Lists all five fields, and a null string prints inside quotes as the text null. For example,
     * a bean from the no-argument constructor gives chooseShipName='null' and ends with
     * isCkeck=false}.
     */
    @Override
    public String toString() {
        return "ChooseBean{" +
                "chooseShipName='" + chooseShipName + '\'' +
                ", chooseShipNum='" + chooseShipNum + '\'' +
                ", chooseShipLoad='" + chooseShipLoad + '\'' +
                ", chooseShipType='" + chooseShipType + '\'' +
                ", isCkeck=" + isCkeck +
                '}';
    }

    public ChooseBean() {

    }
}
