package com.galtedex.ship_owner.entity.schedule;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.common.CompanyAssignEntity;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of cargo owners a schedule can be assigned to.
 */
public class AssignCargoRspEntity extends BaseEntity {

    @SerializedName("rows")
    private List<CompanyAssignEntity> companyInfoList;

    public List<CompanyAssignEntity> getCompanyInfoList() {
        return companyInfoList;
    }
}
