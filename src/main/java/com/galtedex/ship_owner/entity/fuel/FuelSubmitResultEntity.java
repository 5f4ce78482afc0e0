/*
 * Carries a single result flag, hasDropOff, which is false until set; its getter is named
 * isHasDropOff after the boolean field.
 */
package com.galtedex.ship_owner.entity.fuel;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class FuelSubmitResultEntity extends BaseEntity {
    private static final long serialVersionUID = 7752580114940268103L;
    private boolean hasDropOff;

    public boolean isHasDropOff() {
        return hasDropOff;
    }

    public void setHasDropOff(boolean hasDropOff) {
        this.hasDropOff = hasDropOff;
    }
}
