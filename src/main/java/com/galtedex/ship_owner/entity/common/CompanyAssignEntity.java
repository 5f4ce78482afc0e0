/*
 * Response row for one company that implements MultiSelectListHeaderItem, so a multi-select list
 * can show it: getItemId gives companyId and getItemName gives companyName, while getItemCooperId
 * gives 0 for every instance. checked is the only value with a setter and holds the row's chosen
 * state.
 */
package com.galtedex.ship_owner.entity.common;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;

/**
 * A cargo-owner company that a ship's schedule can be assigned to; checked is the row's choice on the screen.
 */
public class CompanyAssignEntity extends BaseEntity implements MultiSelectListHeaderItem {

    /**
     * A long, so a value missing from the response reads as 0; the other values are text.
     */
    private long companyId;
    private String companyName;
    private String companyLevelName;
    private String companyTagName;
    private String cpStatusDesc;
    private String online;
    private String onlineDesc;
    private String publicPalletsCount;
    private boolean checked;

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLevelName() {
        return companyLevelName;
    }

    public String getCompanyTagName() {
        return companyTagName;
    }

    public String getCpStatusDesc() {
        return cpStatusDesc;
    }

    public String getOnline() {
        return online;
    }

    public String getOnlineDesc() {
        return onlineDesc;
    }

    public String getPublicPalletsCount() {
        return publicPalletsCount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The chosen companies show in AssignCargoActivity's header by id and name.
     */
    @Override
    public long getItemId() {
        return companyId;
    }

    @Override
    public String getItemName() {
        return companyName;
    }

    /**
     * Returns 0 for every instance; this class keeps no value to put here.
     */
    @Override
    public long getItemCooperId() {
        return 0;
    }
}
