/*
 * Holds a company's numeric id and name; it is Serializable, so it can go into a Bundle or Intent.
 */
package com.galtedex.ship_owner.entity.user;

import java.io.Serializable;

/**
 * A company suggested by name.
 */
public class CompanyInfoEntity implements Serializable {
    private long companyId;
    private String companyName;

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
