package com.galtedex.ship_owner.entity.user;

import java.io.Serializable;

/**
 * A settled company found by name. The id is a String: the join page reads it back as one.
 */
public class FindCompanyListInfoEntity implements Serializable {
    private String companyId;
    private String companyName;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
