/*
 * Wraps the list of ports returned under the data key of a response.
 */
package com.galtedex.ship_owner.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.panel.PortEntity;

import java.util.List;

public class PortListRspEntity extends BaseEntity {
	private static final long serialVersionUID = 4297262882937185600L;

	/**
	 * Gson fills this from the key data and leaves it null when the key is absent. The setter
	 * assigns it directly from its portList parameter.
	 */
	@SerializedName("data")
	private List<PortEntity> portListEntity;

	public List<PortEntity> getPortListEntity() {
		return portListEntity;
	}

	public void setPortListEntity(List<PortEntity> portList) {
		portListEntity = portList;
	}
}
