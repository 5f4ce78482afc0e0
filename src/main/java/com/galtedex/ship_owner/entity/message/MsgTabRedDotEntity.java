/*
 * Holds one boolean, isShow, set through the constructor or setShow and read through isShow().
 */
package com.galtedex.ship_owner.entity.message;

public class MsgTabRedDotEntity {
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public MsgTabRedDotEntity(boolean isShow) {
        this.isShow = isShow;
    }
}
