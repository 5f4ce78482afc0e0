/*
 * Carries two independent int status codes for a task, the contract status and the waybill status,
 * with no checks.
 */
package com.galtedex.ship_owner.entity.task;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class TaskIsFinishEntity extends BaseEntity{


    private static final long serialVersionUID = 1379117164954042196L;

    private int status; //运单合同状态, 状态(0:未投递, 1:运单未签署, 2:运单双方都签署)
    /**
     * An unset code reads 0, the first listed state.
     */
    private int waybillStatus; //当前任务状态(0:未投放, 1:未签署, 2:货主已签署（船东未签署）,3:船东已签署（货主未签署）,4:双方完成签署 (正式投放), 5:过期)

    public int getStatus() {
        return status;
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }
}
