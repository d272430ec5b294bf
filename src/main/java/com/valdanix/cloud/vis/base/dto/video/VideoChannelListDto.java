/*
 * Carries one video channel row for list views: its identifiers, the owning device and department
 * with display names, stream and storage choices, camera-control and audio flags, and map
 * coordinates. It extends BaseDto and adds only fields with getters and setters, so nothing is
 * converted or checked here. Whoever fills it must set each code field and its matching text field
 * together.
 */
package com.valdanix.cloud.vis.base.dto.video;

import com.valdanix.cloud.vis.base.dto.BaseDto;
import com.valdanix.cloud.vis.base.enums.VideoChannelPTZTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;

@ApiModel("视频通道DTO")
public class VideoChannelListDto extends BaseDto {

	/**
	 * Three separate channel identifiers are kept: channelNum, channelCode and channelId. None is
	 * derived from another, so each must be copied in on its own.
	 */
	@ApiModelProperty(value = "通道号")
	private String channelNum;

	/**
	 * Held as a String, so the 0 and 1 codes listed in the annotation must be compared as "0" and
	 * "1", not as numbers; recordPosition works the same way.
	 */
	@ApiModelProperty(value = "码流, 0:主码流, 1:子码流")
	private String streamType;

	@ApiModelProperty(value = "存储位置, 0:中心存储, 1:设备存储")
	private String recordPosition;
	
	@ApiModelProperty(value = "通号编号")
	private String channelCode;
	
	/**
	 * videoDeviceId and videoDeviceName are independent, so changing the id through its setter
	 * leaves the old name in place.
	 */
	@ApiModelProperty(value = "所属视频设备ID")
	private String videoDeviceId;
	
	@ApiModelProperty(value = "所属视频设备名称")
	private String videoDeviceName;

	@ApiModelProperty(value = "通道名称")
	private String channelName;
	
	@ApiModelProperty(value = "排序号")
	private Integer orderIndex;
	
	@ApiModelProperty(value = "备注")
	private String memo;
	
	@ApiModelProperty(value = "所属部门机构")
	private String deptId;
	
	@ApiModelProperty(value = "所属部门机构")
	private String deptName;
	
	@ApiModelProperty(value = "监控点id")
	private String channelId;
	
	/**
	 * Starts at the key of VideoChannelPTZTypeEnum.NO rather than null, so a new object reports
	 * that key until setPtzType replaces it. The setter accepts any Integer, including null and
	 * values outside the four listed codes.
	 */
	@ApiModelProperty(value = "云镜信息  1:全方位云台，2：只有变焦，不带转动，3：只有转动，不带变焦，4：无云台，无变焦")
	private Integer ptzType = VideoChannelPTZTypeEnum.NO.getKey();
	
	/**
	 * Not computed from ptzType, and setPtzType does not touch it, so the text can disagree with
	 * the code unless both are set; beenHasVideoStr relates to beenHasVideo in the same way.
	 */
	@ApiModelProperty(value = "云镜信息")
	private String ptzTypeStr;
	
	/**
	 * Defaults to 0, so an unfilled object reads as the first option in the annotation rather than
	 * as null.
	 */
	@ApiModelProperty(value = "是否有音频  0：没有，1：有")
	private Integer beenHasVideo = 0;
	
	@ApiModelProperty(value = "是否有音频  0：没有，1：有")
	private String beenHasVideoStr;
	
	/**
	 * Boxed Double, so longitude and latitude stay null when unknown, and unboxing them without a
	 * check throws NullPointerException.
	 */
	@ApiModelProperty(value = "经度")
	private Double longitude;
	
	@ApiModelProperty(value = "纬度")
	private Double latitude;
	
	@ApiModelProperty(value = "经纬度类型")
	private String coordType;
	
	/**
	 * Stored as raw text: nothing in this class parses the JSON or keeps it in step with
	 * longitude, latitude or coordType.
	 */
	@ApiModelProperty(value = "偏转后经纬度的json")
	private String lnglatDoneJson;
	
	public String getStreamType() {
		return streamType;
	}

	public void setStreamType(String streamType) {
		this.streamType = streamType;
	}

	public String getRecordPosition() {
		return recordPosition;
	}

	public void setRecordPosition(String recordPosition) {
		this.recordPosition = recordPosition;
	}

	public String getVideoDeviceName() {
		return videoDeviceName;
	}

	public void setVideoDeviceName(String videoDeviceName) {
		this.videoDeviceName = videoDeviceName;
	}

	public String getVideoDeviceId() {
		return videoDeviceId;
	}

	public void setVideoDeviceId(String videoDeviceId) {
		this.videoDeviceId = videoDeviceId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public Integer getPtzType() {
		return ptzType;
	}

	public void setPtzType(Integer ptzType) {
		this.ptzType = ptzType;
	}

	public String getPtzTypeStr() {
		return ptzTypeStr;
	}

	public void setPtzTypeStr(String ptzTypeStr) {
		this.ptzTypeStr = ptzTypeStr;
	}

	public Integer getBeenHasVideo() {
		return beenHasVideo;
	}

	public void setBeenHasVideo(Integer beenHasVideo) {
		this.beenHasVideo = beenHasVideo;
	}

	public String getBeenHasVideoStr() {
		return beenHasVideoStr;
	}

	public void setBeenHasVideoStr(String beenHasVideoStr) {
		this.beenHasVideoStr = beenHasVideoStr;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public String getCoordType() {
		return coordType;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	public String getChannelNum() {
		return channelNum;
	}

	public void setChannelNum(String channelNum) {
		this.channelNum = channelNum;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public Integer getOrderIndex() {
		return orderIndex;
	}

	public void setOrderIndex(Integer orderIndex) {
		this.orderIndex = orderIndex;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getLnglatDoneJson() {
		return lnglatDoneJson;
	}

	public void setLnglatDoneJson(String lnglatDoneJson) {
		this.lnglatDoneJson = lnglatDoneJson;
	}
	
	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * reflectionToString walks the non-static, non-transient fields of this class and its
	 * superclasses, so a field added here or in BaseDto shows up in the output without editing
	 * this method.
	 */
	@Override
	public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
	
}
