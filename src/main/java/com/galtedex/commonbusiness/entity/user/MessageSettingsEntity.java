/*
 * Holds four int message settings (materialMsg, socialMsg, sysMsg and traceMsg), each read and
 * written through plain accessors. Unset fields default to 0, and nothing here restricts their
 * range.
 */
package com.galtedex.commonbusiness.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class MessageSettingsEntity extends BaseEntity {

    private int materialMsg;
    private int socialMsg;
    private int sysMsg;
    private int traceMsg;

    public int getMaterialMsg() {
        return materialMsg;
    }

    public int getSocialMsg() {
        return socialMsg;
    }

    public int getSysMsg() {
        return sysMsg;
    }

    public int getTraceMsg() {
        return traceMsg;
    }

    public void setMaterialMsg(int materialMsg) {
        this.materialMsg = materialMsg;
    }

    public void setSocialMsg(int socialMsg) {
        this.socialMsg = socialMsg;
    }

    public void setSysMsg(int sysMsg) {
        this.sysMsg = sysMsg;
    }

    public void setTraceMsg(int traceMsg) {
        this.traceMsg = traceMsg;
    }
}
