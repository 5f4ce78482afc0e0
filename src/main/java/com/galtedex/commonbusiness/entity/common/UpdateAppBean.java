/*
 * Holds the version check reply: the package download address, a remark, the latest client version
 * and the type code. The type code chooses between no update, forced update and optional update.
 */
package com.galtedex.commonbusiness.entity.common;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * Version check reply: type 0 no update, 1 forced update, 2 optional update.
 */
public class UpdateAppBean extends BaseEntity {

    private String downloadUrl;
    private String remark;
    /**
     * Stays 0 when the reply has no type field, which reads as no update.
     */
    private int type;
    private String clientVersion;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getClientVersion() {
        return clientVersion;
    }
}
