package com.galtedex.commonbusiness.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * Whether a waybill's tasks may be assigned: 0 yes, 1 waiting for the other side's approval,
 * 2 waiting for a modification's approval.
 */
public class WaybillAuditStatusEntity extends BaseEntity {

    private int auditStatus;

    public int getAuditStatus() {
        return auditStatus;
    }
}
