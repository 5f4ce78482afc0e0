package com.galtedex.commonbusiness.eventBusEntity;

/**
 * Whether the message tab shows its red dot.
 */
public class MsgTabRedDotEntity {
    private boolean show;

    public MsgTabRedDotEntity(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
