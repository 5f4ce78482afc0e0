/*
 * Carries the latest time and content text for four message modules, with fields suffixed 10, 20,
 * 30 and 40, plus three counts. It holds no logic, so each getter returns its field and each
 * setter overwrites it.
 */
package com.quareno.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * Extends BaseEntity like the other response types. The modules are told apart only by suffix, so
 * getMsgModel10 pairs with getMsgContent10 and so on.
 */
public class MsgUptodateInfoEntity extends BaseEntity {
	/**
	 * 消息模块时间
	 */
	private String msgModel10;
	/**
	 * 消息模块时间
	 */
	private String msgModel20;
	
	/**
	 * 消息模块时间
	 */
	private String msgModel30;
	/**
	 * 消息模块时间
	 */
	private String msgModel40;

	/**
	 * 消息模块内容
	 */
	private String msgContent10;
	/**
	 * 消息模块内容
	 */
	private String msgContent20;
	/**
	 * 消息模块内容
	 */
	private String msgContent30;
	/**
	 * 消息模块内容
	 */
	private String msgContent40;

	/**
	 * Three counts with no stated unit or range. Each defaults to 0 when never set.
	 */
	private int msgTraceNum;

	private int msgMaterialNum;

	private int msgSysNum;
	
	public String getMsgContent10() {
		return msgContent10;
	}

	public void setMsgContent10(String msgContent10) {
		this.msgContent10 = msgContent10;
	}

	public String getMsgContent20() {
		return msgContent20;
	}

	public void setMsgContent20(String msgContent20) {
		this.msgContent20 = msgContent20;
	}

	public String getMsgContent30() {
		return msgContent30;
	}

	public void setMsgContent30(String msgContent30) {
		this.msgContent30 = msgContent30;
	}

	public String getMsgContent40() {
		return msgContent40;
	}


	public void setMsgContent40(String msgContent40) {
		this.msgContent40 = msgContent40;
	}

	public int getMsgTraceNum() {
		return msgTraceNum;
	}

	public void setMsgTraceNum(int msgTraceNum) {
		this.msgTraceNum = msgTraceNum;
	}

	public int getMsgMaterialNum() {
		return msgMaterialNum;
	}

	public void setMsgMaterialNum(int msgMaterialNum) {
		this.msgMaterialNum = msgMaterialNum;
	}

	public int getMsgSysNum() {
		return msgSysNum;
	}

	public void setMsgSysNum(int msgSysNum) {
		this.msgSysNum = msgSysNum;
	}

	public String getMsgModel10() {
		return msgModel10;
	}

	public void setMsgModel10(String msgModel10) {
		this.msgModel10 = msgModel10;
	}

	public String getMsgModel20() {
		return msgModel20;
	}

	public void setMsgModel20(String msgModel20) {
		this.msgModel20 = msgModel20;
	}

	public String getMsgModel30() {
		return msgModel30;
	}

	public void setMsgModel30(String msgModel30) {
		this.msgModel30 = msgModel30;
	}

	public String getMsgModel40() {
		return msgModel40;
	}

	public void setMsgModel40(String msgModel40) {
		this.msgModel40 = msgModel40;
	}
}
