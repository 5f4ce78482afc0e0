package com.galtedex.ship_owner.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * Pending-audit state of a waybill: 0 none, 1 and 2 an approval is pending.
 */
public class WaybillAuditStatusEntity extends BaseEntity {

    private int auditStatus;

    public int getAuditStatus() {
        return auditStatus;
    }
}
