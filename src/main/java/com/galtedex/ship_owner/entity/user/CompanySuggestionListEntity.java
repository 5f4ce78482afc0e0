/*
 * Holds one page of company suggestions. The entries come from the rows key, and total is read
 * separately rather than derived from the list size.
 */
package com.galtedex.ship_owner.entity.user;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class CompanySuggestionListEntity extends BaseEntity {
	private static final long serialVersionUID = 7747489367741478208L;

	@SerializedName("rows")
	private List<CompanyInfoEntity> companyInfoEntityList;
	/**
	 * Never recomputed from the list, so an empty rows array can still come with a nonzero total.
	 */
	private int total;

	public List<CompanyInfoEntity> getCompanyInfoEntityList() {
		return companyInfoEntityList;
	}

	public void setCompanyInfoEntityList(List<CompanyInfoEntity> companyInfoEntityList) {
		this.companyInfoEntityList = companyInfoEntityList;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
