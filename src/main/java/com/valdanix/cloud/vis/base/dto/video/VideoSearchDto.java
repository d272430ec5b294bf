/*
 * Carries filters for a video search as a mutable bean whose eight String fields all start as null
 * and are never checked or defaulted. Two constructors serve two separate lookups. One filters by
 * place code, device code, name, channel code and type. The other filters by device id and channel
 * number. tenantId is the only field both of them set.
 */
package com.valdanix.cloud.vis.base.dto.video;

/**
 * 
 * 搜索dto
 *
 */
public class VideoSearchDto {

	/**
	 * 所属租户ID
	 */
	private String tenantId;
	/**
	 * 监控所在区域ID
	 */
	private String videoPlaceCode;
	/**
	 * 监控设备id
	 */
	private String videoDeviceId;
	/**
	 * 监控设备code
	 */
	private String videoDeviceCode;
	/**
	 * 监控名称
	 */
	private String videoName;
	/**
	 * 监控通道编号
	 */
	private String channelCode;
	/**
	 * 监控通道编号
	 */
	private String channelNum;
	
	/**
	 * 视频类型
	 */
	private String videoType;
	
	public VideoSearchDto() {
	}

	/**
	 * Leaves videoDeviceId and channelNum null, and stores every argument as given, null included.
	 */
	public VideoSearchDto(String tenantId, String videoPlaceCode, String videoDeviceCode, String videoName,
			String channelCode, String videoType) {
		this.tenantId = tenantId;
		this.videoPlaceCode = videoPlaceCode;
		this.videoDeviceCode = videoDeviceCode;
		this.videoName = videoName;
		this.channelCode = channelCode;
		this.videoType = videoType;
	}
	
	/**
	 * Sets only tenant, device id and channel number, so channelCode stays unset even though it
	 * carries the same description as channelNum; the two channel fields are distinct and each is
	 * filled by a different constructor.
	 */
	public VideoSearchDto(String tenantId, String videoDeviceId, String channelNum) {
		this.tenantId = tenantId;
		this.videoDeviceId = videoDeviceId;
		this.channelNum = channelNum;
	}
	
	public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getVideoPlaceCode() {
        return videoPlaceCode;
    }

    public void setVideoPlaceCode(String videoPlaceCode) {
        this.videoPlaceCode = videoPlaceCode;
    }

    public String getVideoDeviceId() {
        return videoDeviceId;
    }

    public void setVideoDeviceId(String videoDeviceId) {
        this.videoDeviceId = videoDeviceId;
    }

    public String getVideoDeviceCode() {
        return videoDeviceCode;
    }

    public void setVideoDeviceCode(String videoDeviceCode) {
        this.videoDeviceCode = videoDeviceCode;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    public String getVideoType() {
		return videoType;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}
	
	
}
