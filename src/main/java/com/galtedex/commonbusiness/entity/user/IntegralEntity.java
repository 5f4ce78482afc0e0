/*
 * Holds two ints, experienceValue and point, with plain accessors. Both default to 0 when unset,
 * so 0 can't be told apart from a missing value.
 */
package com.galtedex.commonbusiness.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class IntegralEntity extends BaseEntity {

    private int experienceValue;
    private int point;

    public int getExperienceValue() {
        return experienceValue;
    }

    public int getPoint() {
        return point;
    }

    public void setExperienceValue(int experienceValue) {
        this.experienceValue = experienceValue;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
