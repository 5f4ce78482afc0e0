/*
 * Response entity whose JSON "data" array is read into a list of company info entries. The list is
 * exposed through a plain getter and setter that share the stored reference.
 */
package com.galtedex.ship_owner.entity.authentication;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.user.FindCompanyListInfoEntity;

import java.util.List;

public class SelectCompanyListEntity extends BaseEntity {
    /**
     * Gson maps the JSON key "data" onto this field. Without the annotation it would look for a
     * key named after the field. The list stays null when the key is absent.
     */
    @SerializedName("data")
    private List<FindCompanyListInfoEntity> findCompanyListInfoEntityList ;

    public List<FindCompanyListInfoEntity> getFindCompanyListInfoEntityList() {
        return findCompanyListInfoEntityList;
    }

    public void setFindCompanyListInfoEntityList(List<FindCompanyListInfoEntity> findCompanyListInfoEntityList) {
        this.findCompanyListInfoEntityList = findCompanyListInfoEntityList;
    }
}
