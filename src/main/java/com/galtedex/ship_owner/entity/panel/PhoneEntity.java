/*
 * Carries a single phone-number string that is null until set and is stored with no formatting or
 * validation.
 */
package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class PhoneEntity extends BaseEntity {
    private String noXPhone;

    public String getNoXPhone() {
        return noXPhone;
    }

    public void setNoXPhone(String noXPhone) {
        this.noXPhone = noXPhone;
    }
}
