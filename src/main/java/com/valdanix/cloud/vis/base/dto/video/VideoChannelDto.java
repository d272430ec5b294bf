/*
 * Carries one video channel's data between layers and to API clients: identifiers, the owning
 * device, department, PTZ capability, an audio flag, a position with its coordinate type, network
 * style and a playback time limit. It is a mutable bean in which only ptzType and beenHasVideo
 * start with defaults and every other field starts null. Some numeric fields have a paired String
 * field for display text, which this class never derives, so whoever fills one must fill the
 * other.
 */
package com.valdanix.cloud.vis.base.dto.video;

import com.valdanix.cloud.vis.base.dto.BaseDto;
import com.valdanix.cloud.vis.base.enums.VideoChannelPTZTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 视频通道dto
 *
 */
@ApiModel("视频通道DTO")
public class VideoChannelDto extends BaseDto {

    @ApiModelProperty("通道号")
    private String channelNum;

    @ApiModelProperty("通号编号")
    private String channelCode;

    /**
     * The device may travel as a nested DTO, as a bare id, or both; this class does not keep the
     * two consistent.
     */
    @ApiModelProperty("所属视频设备")
    private VideoDeviceDto videoDevice;
    @ApiModelProperty("所属视频设备ID")
    private String videoDeviceId;

    @ApiModelProperty("通道名称")
    private String channelName;

    @ApiModelProperty("排序号")
    private Integer orderIndex;

    @ApiModelProperty("备注")
    private String memo;

    @ApiModelProperty("所属部门机构")
    private String deptId;

    @ApiModelProperty("所属部门机构")
    private String deptName;

    /**
     * Separate from channelNum and channelCode; the three identifiers are independent strings with
     * no checks between them.
     */
    @ApiModelProperty("监控点id")
    private String channelId;

    /**
     * Defaults to the key of VideoChannelPTZTypeEnum.NO, so a channel built without PTZ data reads
     * as that value; setPtzType accepts any Integer, including null.
     */
    @ApiModelProperty("云镜信息  1:全方位云台，2：只有变焦，不带转动，3：只有转动，不带变焦，4：无云台，无变焦")
    private Integer ptzType = VideoChannelPTZTypeEnum.NO.getKey();

    @ApiModelProperty("云镜信息")
    private String ptzTypeStr;

    /**
     * Starts at 0 rather than null, so an unset value reads as 0.
     */
    @ApiModelProperty("是否有音频  0：没有，1：有")
    private Integer beenHasVideo = 0;

    @ApiModelProperty("是否有音频  0：没有，1：有")
    private String beenHasVideoStr;

    /**
     * Longitude and latitude are nullable and are read in the system named by coordType;
     * lnglatDoneJson holds a separate converted form as raw text that this class does not parse or
     * check.
     */
    @ApiModelProperty("经度")
    private Double longitude;

    @ApiModelProperty("纬度")
    private Double latitude;

    @ApiModelProperty("经纬度类型")
    private String coordType;

    @ApiModelProperty("偏转后经纬度的json")
    private String lnglatDoneJson;

    @ApiModelProperty("联网方式 @NetWorkStyleEnum")
    private String netWorkStyle;

    /**
     * A Boolean wrapper with getter getIsLimitTime, so JavaBeans introspection names the property
     * isLimitTime; null is a third state besides true and false.
     */
    @ApiModelProperty("是否限制时长")
    private Boolean isLimitTime;

    /**
     * The count has meaning only together with unit; nothing here checks that the two are set
     * together or that the count is positive.
     */
    @ApiModelProperty("限制播放时长")
    private Long limitTime;

    @ApiModelProperty("限制播放时长单位")
    private String unit;

    public VideoDeviceDto getVideoDevice() {
        return videoDevice;
    }

    public void setVideoDevice(VideoDeviceDto videoDevice) {
        this.videoDevice = videoDevice;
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

    public String getNetWorkStyle() {
        return netWorkStyle;
    }

    public void setNetWorkStyle(String netWorkStyle) {
        this.netWorkStyle = netWorkStyle;
    }

    public Boolean getIsLimitTime() {
        return isLimitTime;
    }

    public void setIsLimitTime(Boolean isLimitTime) {
        this.isLimitTime = isLimitTime;
    }

    public Long getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(Long limitTime) {
        this.limitTime = limitTime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        // Builds the text by reflecting over the object's fields, so added fields appear without
        // editing this method; the nested videoDevice is printed through its own toString.
        return ToStringBuilder.reflectionToString(this);
    }
}
