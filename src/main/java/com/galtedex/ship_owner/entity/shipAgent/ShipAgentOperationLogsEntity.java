/*
 * Wraps a Gson-parsed list of operation log entries read from the response key "data". Each
 * OperationLogEntity holds one node's name, edit status, completion status, related id and agency
 * order number, all as strings. The two constants give the nodeStatus codes that callers compare
 * against.
 */
package com.galtedex.ship_owner.entity.shipAgent;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ShipAgentOperationLogsEntity extends BaseEntity {

	private static final long serialVersionUID = 8048263621840317917L;

	public static class OperationLogEntity implements Serializable {
		private static final long serialVersionUID = 9005792918690376944L;
		/**
		 * String codes matched against nodeStatus. Compare them with equals, not ==, because
		 * strings parsed from JSON are separate objects from these constants.
		 */
		public static String NODE_COMPLETE = "2";
		public static String NODE_UNCOMPLETE = "1";

		// 编辑状态
		private String editStatus;
		// 节点名称
		private String nodeName;
		// 节点状态（1：未完成，2：已完成）
		private String nodeStatus;
		// 关联的ID
		private String optId;
		// 船代单号
		private String shipagentOrderNo;

		public String getEditStatus() {
			return editStatus;
		}

		public String getNodeName() {
			return nodeName;
		}

		public String getNodeStatus() {
			return nodeStatus;
		}

		public String getOptId() {
			return optId;
		}

		public String getShipagentOrderNo() {
			return shipagentOrderNo;
		}

		public void setEditStatus(String editStatus) {
			this.editStatus = editStatus;
		}

		public void setNodeName(String nodeName) {
			this.nodeName = nodeName;
		}

		public void setNodeStatus(String nodeStatus) {
			this.nodeStatus = nodeStatus;
		}

		public void setOptId(String optId) {
			this.optId = optId;
		}

		public void setShipagentOrderNo(String shipagentOrderNo) {
			this.shipagentOrderNo = shipagentOrderNo;
		}

	}

	/**
	 * Filled from the JSON key "data"; Gson leaves it null when that key is absent, so check
	 * before iterating.
	 */
	@SerializedName("data")
	private List<OperationLogEntity> operationLogList;

	public List<OperationLogEntity> getOperationLogList() {
		return operationLogList;
	}

	public void setOperationLogList(List<OperationLogEntity> operationLogList) {
		this.operationLogList = operationLogList;
	}

}
