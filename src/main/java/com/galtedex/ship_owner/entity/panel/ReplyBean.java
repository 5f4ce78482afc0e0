/*
 * Holds one reply item as three strings: company and ship, money, and intended loading. It is a
 * plain bean that is neither Serializable nor a BaseEntity. Its toString gives a readable one-line
 * dump of the three fields.
 */
package com.galtedex.ship_owner.entity.panel;

public class ReplyBean {

    private String itemReplyCompanyShip;
    private String itemReplymoney;
    private String itemReplyIntentionalLoading;

    //构造方法
    public ReplyBean(String itemReplyCompanyShip, String itemReplymoney, String replyFlag, String itemReplyIntentionalLoading) {
        // Explicit call to Object's constructor, since the class declares no superclass.
        super();
        this.itemReplyCompanyShip = itemReplyCompanyShip;
        this.itemReplymoney = itemReplymoney;
        this.itemReplyIntentionalLoading = itemReplyIntentionalLoading;
    }

    public ReplyBean() {
    }


    public String getItemReplyCompanyShip() {
        return itemReplyCompanyShip;
    }

    public void setItemReplyCompanyShip(String itemReplyCompanyShip) {
        this.itemReplyCompanyShip = itemReplyCompanyShip;
    }

    public String getItemReplyIntentionalLoading() {
        return itemReplyIntentionalLoading;
    }

    public void setItemReplyIntentionalLoading(String itemReplyIntentionalLoading) {
        this.itemReplyIntentionalLoading = itemReplyIntentionalLoading;
    }

    public String getItemReplymoney() {
        return itemReplymoney;
    }

    public void setItemReplymoney(String itemReplymoney) {
        this.itemReplymoney = itemReplymoney;
    }

    @Override
    public String toString() {
        // For example, with the fields A, 100 and null the result is
        // ReplyBean{itemReplyCompanyShip='A', itemReplymoney='100',
        // itemReplyIntentionalLoading='null'}, so a null prints as the word null inside the
        // quotes.
        return "ReplyBean{" +
                "itemReplyCompanyShip='" + itemReplyCompanyShip + '\'' +
                ", itemReplymoney='" + itemReplymoney + '\'' +
                ", itemReplyIntentionalLoading='" + itemReplyIntentionalLoading + '\'' +
                '}';
    }
}
