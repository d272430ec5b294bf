/*
 * Maps one row of vis_base_video_device through JPA: how to reach a device (addresses, ports,
 * login, platform keys and a stored token), plus its place, department and display flags, on top
 * of the tenant, owner and soft-delete columns of BaseModel. The place (videoPlaceId) and device
 * type (videoTerminalTypeId) are plain id strings, not JPA relations, so loading a device loads
 * neither. linkMode and videoType store the string keys of LinkModeEnum and VideoTypeEnum, "0" or
 * "1", which those enums turn into labels.
 */
package com.valdanix.cloud.vis.base.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A video device (NVR, platform or camera) standing in a video place.
 */
@Getter
@Setter
@ApiModel("视频设备")
@Entity
@Table(name = VideoDevice.TABLE_NAME)
public class VideoDevice extends BaseModel {

	public final static String TABLE_NAME = "vis_base_video_device";
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("名称")
	@Column(name = "f_name")
	private String name;

	@ApiModelProperty("设备编号")
	@Column(name = "f_device_code")
	private String deviceCode;

	@ApiModelProperty("设备类型")
	@Column(name = "f_device_type")
	private String deviceType;

	@ApiModelProperty("通道数")
	@Column(name = "f_device_num")
	private Integer deviceNum;

	@ApiModelProperty("设备ip")
	@Column(name = "f_device_ip")
	private String deviceIp;

	/**
	 * The TCP and UDP ports are Integer columns here, while VideoDeviceInfoDto carries devicePort
	 * and udpPort as strings, so copying between them needs a conversion.
	 */
	@ApiModelProperty("设备端口 (TCP端口)")
	@Column(name = "f_device_port")
	private Integer devicePort;

	@ApiModelProperty("设备端口 (UDP端口)")
	@Column(name = "f_udp_port")
	private Integer udpPort;

	@ApiModelProperty("设备用户名")
	@Column(name = "f_device_user")
	private String deviceUser;

	@ApiModelProperty("设备密码")
	@Column(name = "f_device_password")
	private String devicePassword;

	@ApiModelProperty("设备服务访问url")
	@Column(name = "f_device_visit_url")
	private String deviceVisitUrl;

	@ApiModelProperty("设备所属位置")
	@Column(name = "f_video_place_id")
	private String videoPlaceId;

	@ApiModelProperty("视频puid")
	@Column(name = "f_puid")
	private String puid;

	@ApiModelProperty("中心存储单元PUID")
	@Column(name = "f_csupuid")
	private String csuPuid;

	@ApiModelProperty("业务相关的id,可以是车牌")
	@Column(name = "f_billid")
	private String billId;

	@ApiModelProperty("所属部门")
	@Column(name = "deptid")
	private String deptId;

	@ApiModelProperty("所属部门")
	@Column(name = "deptname")
	private String deptName;

	@ApiModelProperty("排序号")
	@Column(name = "f_orderindex")
	private Integer orderIndex;

	@ApiModelProperty("备注")
	@Column(name = "f_memo")
	private String memo;

	/**
	 * Stores a LinkModeEnum key: "0" for a video server, "1" for a client;
	 * LinkModeEnum.getValueByKey gives its label.
	 */
	@ApiModelProperty("连接模式 @LinkModeEnum")
	@Column(name = "f_linkmode")
	private String linkMode;

	@ApiModelProperty("流媒体服务器IP")
	@Column(name = "f_flowmediaserverip")
	private String flowMediaServerIP;

	/**
	 * Unlike devicePort, the media server port is a string column.
	 */
	@ApiModelProperty("流媒体服务器端口")
	@Column(name = "f_flowmediaserverport")
	private String flowMediaServerPort;

	@ApiModelProperty("是否视频流量监控")
	@Column(name = "f_ismonitor")
	private Boolean isMonitor;

	@ApiModelProperty("是否有效")
	@Column(name = "f_beenvalid")
	private Boolean beenValid;

	@ApiModelProperty("经度")
	@Column(name = "f_longitude")
	private Double longitude;

	@ApiModelProperty("纬度")
	@Column(name = "f_latitude")
	private Double latitude;

	@ApiModelProperty("偏转后经纬度的json")
	@Column(name = "f_lnglatdonejson", length = 1000)
	private String lnglatDoneJson;

	@ApiModelProperty("设备型号 @VideoDeviceModelEnum")
	@Column(name = "f_device_model")
	private String deviceModel;

	@ApiModelProperty("设备id")
	@Column(name = "f_device_id")
	private String deviceId;

	@ApiModelProperty("向平台申请的AppKey")
	@Column(name = "f_app_id")
	private String appId;

	@ApiModelProperty("向平台申请secretKey")
	@Column(name = "f_secret_key")
	private String secretKey;

	/**
	 * Widened from the 255-character default to 1000 to hold the token text; lastTokenTime below
	 * sits beside it.
	 */
	@ApiModelProperty("token此账号的token")
	@Column(name = "f_token", length = 1000)
	private String token;

	@ApiModelProperty("上次token时间")
	@Column(name = "f_lasttokentime")
	private Date lastTokenTime;

	/**
	 * A 0/1 Integer (0 off, 1 on), unlike the Boolean flags such as isMonitor and beenValid.
	 */
	@ApiModelProperty("是否启动抓拍 0关闭1开启")
	@Column(name = "f_iscapture")
	private Integer isCapture;

	@ApiModelProperty("视频设备类型")
	@Column(name = "f_videoterminaltypeid")
	private String videoTerminalTypeId;

	@ApiModelProperty("设备厂商")
	@Column(name = "f_manufactor")
	private String manufactor;

	@ApiModelProperty("所属处置终端")
	@Column(name = "f_factorycode")
	private String factoryCode;

	@ApiModelProperty("所属处置终端")
	@Column(name = "f_factoryname")
	private String factoryName;

	@ApiModelProperty("是否跳转到实时监控地图")
	@Column(name = "f_isgomap")
	private Boolean isGoMap;

	/**
	 * Stores a VideoTypeEnum key: "0" for a public-network device reached by device ID, "1" for a
	 * private-network device reached by IP.
	 */
	@ApiModelProperty("视频类型 @VideoTypeEnum")
	@Column(name = "f_videotype")
	private String videoType;

	@ApiModelProperty("是否接入easyNVR")
	@Column(name = "f_iseasynvr")
	private Boolean isEasyNvr;
}
