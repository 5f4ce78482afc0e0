/*
 * Holds the Gson-parsed detail of one agency-order node: the image-required flag, the node's
 * progress items read from the "nodeBaseInfo" key, and the most recently submitted log read from
 * "nodeLogInfo". The nested NodeLogInfo carries that log's text, time, location, voice and image
 * fields, and PicInfo is one name/url image entry. Images reach callers through
 * NodeLogInfo.getImgUrlList, which parses the imgUrls JSON string on every call using the private
 * static parser near the end of the outer class, so each call returns a fresh list.
 */
package com.galtedex.ship_owner.entity.shipAgent;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.task.NoteProgressDetailsEntity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 代理节点（船代单）包含以往节点日志与节点进度详情的结合 Entity <br>
 * 主要用来获取单个节点的详细信息及上次提交日志记录的显示
 * */
public class ShipAgentNodeLogInfoEntity extends BaseEntity {

	private static final long serialVersionUID = 2782703553974712232L;

	// 上传图片所需的标记
	private String imgRequired;
	// 节点的详细信息，包含进度流水
	@SerializedName("nodeBaseInfo")
	private List<NoteProgressDetailsEntity.NodeItem> nodeItems;
	// 节点提交的日志
	@SerializedName("nodeLogInfo")
	private NodeLogInfo lastInfo;

	/**
	 * 节点提交的日志
	 * */
	public static class NodeLogInfo implements Serializable {
		/**
		 * Fixed version id so a serialized NodeLogInfo can still be read back after compatible
		 * changes to this class.
		 */
		private static final long serialVersionUID = -641916653214388724L;
		// 日志id
		private long logId;
		// 自动完成
		private int autoCompleted;
		// 创建时间
		private String createTime;
		// 创建人
		private String createName;
		// 扩展参数
		private String extendParams;
		// 勾选图片为的缩略图
		private List<String> imgThumUrls;
		// 添加和照相生成的图片列表
		private List<PicInfo> imgUrlList;
		// 日志类型
		private int logType;
		// 纬度
		private String lat;
		// 经度
		private String lon;
		/**
		 * Raw JSON array text of image objects with name and url keys, e.g.
		 * [{"name":"a","url":"b"}], which getImgUrlList turns into one PicInfo whose name is a and
		 * whose url is b.
		 */
		private String imgUrls;
		// 节点名称
		private String nodeName;
		// 修改的内容
		private String remark;
		// 更新时间
		private String updateTime;
		// 语音时长
		private int voiceTime;
		// 语音链接
		private String voiceUrl;
		// 语音名字
		private String voiceUrlName;

		public int getAutoCompleted() {
			return autoCompleted;
		}

		public String getCreateName() {
			return createName;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getExtendParams() {
			return extendParams;
		}

		public List<String> getImgThumUrls() {
			return imgThumUrls;
		}

		/**
		 * Parses the text returned by getImgUrls on each call and stores nothing, so changing the
		 * returned list leaves this log unchanged; a null or empty imgUrls yields an empty list.
		 */
		public List<PicInfo> getImgUrlList() {
			return parseNoHeaderJsonArray(getImgUrls());
		}

		public String getImgUrls() {
			return imgUrls;
		}

		public String getLat() {
			return lat;
		}

		public long getLogId() {
			return logId;
		}

		public int getLogType() {
			return logType;
		}

		public String getLon() {
			return lon;
		}

		public String getNodeName() {
			return nodeName;
		}

		public String getRemark() {
			return remark;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public int getVoiceTime() {
			return voiceTime;
		}

		public String getVoiceUrl() {
			return voiceUrl;
		}

		public String getVoiceUrlName() {
			return voiceUrlName;
		}

		public void setAutoCompleted(int autoCompleted) {
			this.autoCompleted = autoCompleted;
		}

		public void setCreateName(String createName) {
			this.createName = createName;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setExtendParams(String extendParams) {
			this.extendParams = extendParams;
		}

		public void setImgThumUrls(List<String> imgThumUrls) {
			this.imgThumUrls = imgThumUrls;
		}

		public void setImgUrlList(List<PicInfo> imgUrlList) {
			this.imgUrlList = imgUrlList;
		}

		public void setImgUrls(String imgUrls) {
			this.imgUrls = imgUrls;
		}

		public void setLat(String lat) {
			this.lat = lat;
		}

		public void setLogId(long logId) {
			this.logId = logId;
		}

		public void setLogType(int logType) {
			this.logType = logType;
		}

		public void setLon(String lon) {
			this.lon = lon;
		}

		public void setNodeName(String nodeName) {
			this.nodeName = nodeName;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public void setVoiceTime(int voiceTime) {
			this.voiceTime = voiceTime;
		}

		public void setVoiceUrl(String voiceUrl) {
			this.voiceUrl = voiceUrl;
		}

		public void setVoiceUrlName(String voiceUrlName) {
			this.voiceUrlName = voiceUrlName;
		}

	}

	/**
	 * 图片信息
	 */
	public static class PicInfo implements Serializable {
		private static final long serialVersionUID = -8716175219861982063L;
		/**
		 * Public fields that Gson fills by name from each JSON object in imgUrls; the getters and
		 * setters below read and write these same fields.
		 */
		public String name;
		public String url;

		public String getName() {
			return name;
		}

		public String getUrl() {
			return url;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setUrl(String url) {
			this.url = url;
		}

	}

	public String getImgRequired() {
		return imgRequired;
	}

	public NodeLogInfo getLastInfo() {
		return lastInfo;
	}

	public List<NoteProgressDetailsEntity.NodeItem> getNodeItems() {
		return nodeItems;
	}

	/**
	 * A null or empty string skips parsing and returns an empty ArrayList. Malformed JSON makes
	 * Gson throw JsonSyntaxException, which reaches the caller of getImgUrlList.
	 */
	private static List<PicInfo> parseNoHeaderJsonArray(String json) {
		ArrayList<PicInfo> list = new ArrayList<ShipAgentNodeLogInfoEntity.PicInfo>();
		if (!TextUtils.isEmpty(json)) {
			// The anonymous TypeToken subclass captures List<PicInfo> as a full generic type,
			// which a class literal cannot express, so Gson knows to build PicInfo elements.
			Type type = new TypeToken<List<PicInfo>>() {

			}.getType();
			// A new Gson with default settings is created per call, so no custom naming rules or
			// type adapters apply to the image objects.
			Gson gson = new Gson();
			// Copies the parsed elements into the ArrayList created above, so the caller gets a
			// modifiable ArrayList.
			list.addAll(gson.fromJson(json, type));
		}
		return list;
	}

	public void setImgRequired(String imgRequired) {
		this.imgRequired = imgRequired;
	}

	public void setLastInfo(NodeLogInfo lastInfo) {
		this.lastInfo = lastInfo;
	}

	public void setNodeItems(List<NoteProgressDetailsEntity.NodeItem> nodeItems) {
		this.nodeItems = nodeItems;
	}

}
