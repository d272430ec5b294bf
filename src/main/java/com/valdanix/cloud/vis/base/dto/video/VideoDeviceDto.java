/*
 * Describes one video device as passed to and from callers. It covers how to reach the device
 * (address, TCP and UDP ports, login, access URL, media-server address) and where it belongs
 * (place, department, terminal type, disposal terminal). It also holds platform credentials with a
 * cached token and its time, on/off flags, coordinates and the list of its channels. The class
 * extends BaseDto and has only fields with getters and setters, so every value passes through
 * unchanged. Code fields such as linkMode, videoType and isEasyNvr each sit beside a display field
 * that the caller must fill, because nothing here maps one to the other.
 */
package com.valdanix.cloud.vis.base.dto.video;

import com.valdanix.cloud.vis.base.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "视频设备")
public class VideoDeviceDto extends BaseDto {

	@ApiModelProperty(value = "名称")
	private String name;

	@ApiModelProperty(value = "设备编号")
	private String deviceCode;

	@ApiModelProperty(value = "设备类型")
	private String deviceType;

	/**
	 * The annotation calls this a channel count, but nothing compares it with the size of
	 * videoChannels, so the two can differ.
	 */
	@ApiModelProperty(value = "通道数")
	private Integer deviceNum;
	
	@ApiModelProperty(value = "设备ip")
    private String deviceIp;

    /**
     * devicePort and udpPort are Integer while flowMediaServerPort is a String, so code that
     * builds addresses from them must handle each type differently.
     */
    @ApiModelProperty(value = "设备端口 (TCP端口)")
    private Integer devicePort;
    
    @ApiModelProperty(value = "设备端口 (UDP端口)")
    private Integer udpPort;
    
    @ApiModelProperty(value = "设备用户名")
    private String deviceUser;
    
    @ApiModelProperty(value = "设备密码")
    private String devicePassword;
    
    @ApiModelProperty(value = "设备服务访问url")
    private String deviceVisitUrl;
    
    @ApiModelProperty(value = "设备所属位置")
    private String videoPlaceId;
    
    @ApiModelProperty(value = "设备所属位置")
    private String videoPlaceName;
    
    @ApiModelProperty(value = "视频puid")
    private String puid;
    
    @ApiModelProperty(value = "中心存储单元PUID")
    private String csuPuid;
	
    /**
     * Free text with no format check; the annotation allows any business id, such as a plate
     * number.
     */
    @ApiModelProperty(value = "业务相关的id,可以是车牌")
    private String billId;
    
    @ApiModelProperty(value = "所属部门")
    private String deptId;
    
    @ApiModelProperty(value = "所属部门")
    private String deptName;
    
    @ApiModelProperty(value = "排序号")
    private Integer orderIndex;
    
    @ApiModelProperty(value = "备注")
    private String memo;
    
    /**
     * Holds a code string for the enum named in the annotation. That enum is not referenced here,
     * so an unknown code is stored without complaint, and linkModeName is separate display text.
     */
    @ApiModelProperty(value = "连接模式 @LinkModeEnum")
    private String linkMode;
    
    @ApiModelProperty(value = "连接模式 @LinkModeEnum")
    private String linkModeName;
    
    /**
     * Set per device and independent of deviceIp and devicePort.
     */
    @ApiModelProperty(value = "流媒体服务器IP")
	private String flowMediaServerIP;
	
    @ApiModelProperty(value = "流媒体服务器端口")
	private String flowMediaServerPort;
    
    /**
     * isMonitor, beenValid, isGoMap and isEasyNvr are boxed Boolean fields with no default. Each
     * is null until set, so unboxing one in a condition throws NullPointerException;
     * Boolean.TRUE.equals(...) treats an unset value as false.
     */
    @ApiModelProperty(value = "是否视频流量监控")
    private Boolean isMonitor;
    
    @ApiModelProperty(value = "是否有效 ")
    private Boolean beenValid;
    
    @ApiModelProperty(value = "经度")
	private Double longitude;
	
    @ApiModelProperty(value = "纬度")
	private Double latitude;
    
    @ApiModelProperty(value = "偏转后经纬度的json")
	private String lnglatDoneJson;
    
    @ApiModelProperty(value = "设备型号")
	private String deviceModel;
    
    @ApiModelProperty(value = "设备id")
	private String deviceId;
    
    /**
     * Holds VideoChannelDto elements, not VideoChannelListDto, and stays null until
     * setVideoChannels is called.
     */
    @ApiModelProperty(value = "设备下位置")
    private List<VideoChannelDto> videoChannels;

    @ApiModelProperty(value = "向平台申请的AppKey")
    private String appId;
    
    @ApiModelProperty(value = "向平台申请secretKey")
    private String secretKey;
    
    /**
     * token and lastTokenTime go together. Setting token does not update lastTokenTime, so whoever
     * refreshes the token must set both.
     */
    @ApiModelProperty(value = "token此账号的token")
    private String token;
    
    /**
     * java.util.Date is mutable and the setter keeps the caller's object, so changing that Date
     * later also changes this field.
     */
    @ApiModelProperty(value = "上次token时间")
    private Date lastTokenTime;
    
    /**
     * Defaults to 0, the off value in the annotation; setIsCapture accepts any Integer, including
     * null.
     */
    @ApiModelProperty(value = "是否启动抓拍 0关闭1开启")
    private Integer isCapture = 0;
    
    /**
     * videoTerminalTypeId/Name, like videoPlaceId/Name, deptId/Name and factoryCode/Name, is an
     * id-plus-display pair with identical annotations, and each half is filled independently.
     */
    @ApiModelProperty(value = "视频设备类型")
	private String videoTerminalTypeId;
	
    @ApiModelProperty(value = "视频设备类型")
	private String videoTerminalTypeName;
	
    @ApiModelProperty(value = "设备厂商")
	private String manufactor;
    
    @ApiModelProperty(value = "所属处置终端")
    private String factoryCode;
    
    @ApiModelProperty(value = "所属处置终端")
    private String factoryName;
    
    @ApiModelProperty(value = "是否跳转到实时监控地图")
    private Boolean isGoMap;

    @ApiModelProperty(value = "视频类型 @VideoTypeEnum")
    private String videoType;
	
    @ApiModelProperty(value = "视频类型 @VideoTypeEnum")
    private String videoTypeStr;
    
    @ApiModelProperty(value = "是否接入easyNVR @IsEasyNvrEnum")
    private Boolean isEasyNvr;
    
    @ApiModelProperty(value = "是否接入easyNVR @IsEasyNvrEnum")
    private String isEasyNvrStr;
    
    public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}


	public String getDeviceCode() {
		return deviceCode;
	}


	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}


	public String getDeviceType() {
		return deviceType;
	}


	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}


	public Integer getDeviceNum() {
		return deviceNum;
	}


	public void setDeviceNum(Integer deviceNum) {
		this.deviceNum = deviceNum;
	}


	public String getDeviceIp() {
		return deviceIp;
	}


	public void setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
	}


	public Integer getDevicePort() {
		return devicePort;
	}


	public void setDevicePort(Integer devicePort) {
		this.devicePort = devicePort;
	}


	public Integer getUdpPort() {
		return udpPort;
	}


	public void setUdpPort(Integer udpPort) {
		this.udpPort = udpPort;
	}


	public String getDeviceUser() {
		return deviceUser;
	}


	public void setDeviceUser(String deviceUser) {
		this.deviceUser = deviceUser;
	}


	public String getDevicePassword() {
		return devicePassword;
	}


	public void setDevicePassword(String devicePassword) {
		this.devicePassword = devicePassword;
	}


	public String getDeviceVisitUrl() {
		return deviceVisitUrl;
	}


	public void setDeviceVisitUrl(String deviceVisitUrl) {
		this.deviceVisitUrl = deviceVisitUrl;
	}


	public String getVideoPlaceId() {
		return videoPlaceId;
	}


	public void setVideoPlaceId(String videoPlaceId) {
		this.videoPlaceId = videoPlaceId;
	}


	public String getVideoPlaceName() {
		return videoPlaceName;
	}


	public void setVideoPlaceName(String videoPlaceName) {
		this.videoPlaceName = videoPlaceName;
	}


	public String getPuid() {
		return puid;
	}


	public void setPuid(String puid) {
		this.puid = puid;
	}


	public String getCsuPuid() {
		return csuPuid;
	}


	public void setCsuPuid(String csuPuid) {
		this.csuPuid = csuPuid;
	}


	public String getBillId() {
		return billId;
	}


	public void setBillId(String billId) {
		this.billId = billId;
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


	public String getLinkMode() {
		return linkMode;
	}


	public void setLinkMode(String linkMode) {
		this.linkMode = linkMode;
	}


	public String getLinkModeName() {
		return linkModeName;
	}


	public void setLinkModeName(String linkModeName) {
		this.linkModeName = linkModeName;
	}


	public String getFlowMediaServerIP() {
		return flowMediaServerIP;
	}


	public void setFlowMediaServerIP(String flowMediaServerIP) {
		this.flowMediaServerIP = flowMediaServerIP;
	}


	public String getFlowMediaServerPort() {
		return flowMediaServerPort;
	}


	public void setFlowMediaServerPort(String flowMediaServerPort) {
		this.flowMediaServerPort = flowMediaServerPort;
	}


	/**
	 * Named getIsMonitor rather than isMonitor, so JavaBeans tools see a property called
	 * isMonitor; getIsGoMap, getIsEasyNvr and getIsCapture follow the same pattern.
	 */
	public Boolean getIsMonitor() {
		return isMonitor;
	}


	public void setIsMonitor(Boolean isMonitor) {
		this.isMonitor = isMonitor;
	}


	public Boolean getBeenValid() {
		return beenValid;
	}


	public void setBeenValid(Boolean beenValid) {
		this.beenValid = beenValid;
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


	public String getLnglatDoneJson() {
		return lnglatDoneJson;
	}


	public void setLnglatDoneJson(String lnglatDoneJson) {
		this.lnglatDoneJson = lnglatDoneJson;
	}


	public String getDeviceModel() {
		return deviceModel;
	}


	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}


	public String getDeviceId() {
		return deviceId;
	}


	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}


	public String getAppId() {
		return appId;
	}


	public void setAppId(String appId) {
		this.appId = appId;
	}


	public String getSecretKey() {
		return secretKey;
	}


	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}


	public String getToken() {
		return token;
	}


	public void setToken(String token) {
		this.token = token;
	}


	public Date getLastTokenTime() {
		return lastTokenTime;
	}


	public void setLastTokenTime(Date lastTokenTime) {
		this.lastTokenTime = lastTokenTime;
	}


	public Integer getIsCapture() {
		return isCapture;
	}


	public void setIsCapture(Integer isCapture) {
		this.isCapture = isCapture;
	}


	public String getVideoTerminalTypeId() {
		return videoTerminalTypeId;
	}


	public void setVideoTerminalTypeId(String videoTerminalTypeId) {
		this.videoTerminalTypeId = videoTerminalTypeId;
	}


	public String getVideoTerminalTypeName() {
		return videoTerminalTypeName;
	}


	public void setVideoTerminalTypeName(String videoTerminalTypeName) {
		this.videoTerminalTypeName = videoTerminalTypeName;
	}


	public String getManufactor() {
		return manufactor;
	}


	public void setManufactor(String manufactor) {
		this.manufactor = manufactor;
	}


	public String getFactoryCode() {
		return factoryCode;
	}


	public void setFactoryCode(String factoryCode) {
		this.factoryCode = factoryCode;
	}


	public String getFactoryName() {
		return factoryName;
	}


	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}


	public Boolean getIsGoMap() {
		return isGoMap;
	}


	public void setIsGoMap(Boolean isGoMap) {
		this.isGoMap = isGoMap;
	}
	
	public List<VideoChannelDto> getVideoChannels() {
		return videoChannels;
	}

	/**
	 * Stores the list reference itself, so later changes to the caller's list show through
	 * getVideoChannels.
	 */
	public void setVideoChannels(List<VideoChannelDto> videoChannels) {
		this.videoChannels = videoChannels;
	}

	public String getVideoType() {
		return videoType;
	}


	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}


	public String getVideoTypeStr() {
		return videoTypeStr;
	}


	public void setVideoTypeStr(String videoTypeStr) {
		this.videoTypeStr = videoTypeStr;
	}


	public Boolean getIsEasyNvr() {
		return isEasyNvr;
	}


	public void setIsEasyNvr(Boolean isEasyNvr) {
		this.isEasyNvr = isEasyNvr;
	}


	public String getIsEasyNvrStr() {
		return isEasyNvrStr;
	}


	public void setIsEasyNvrStr(String isEasyNvrStr) {
		this.isEasyNvrStr = isEasyNvrStr;
	}


}
