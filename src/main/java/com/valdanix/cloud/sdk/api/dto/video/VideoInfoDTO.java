/*
 * Describes one video channel on top of a device and its site. It inherits every device field from
 * VideoDeviceInfoDTO and the site fields beneath that. It then adds the department, channel
 * identifiers and name, stream type and URL, recording setting, channel position, and has-video
 * and online flags. Its methods are plain getters and setters plus a toString.
 */
package com.valdanix.cloud.sdk.api.dto.video;

/**
 * <pre>
 *
 * Title:         视频信息 <br>
 * </pre>
 */
public class VideoInfoDTO extends VideoDeviceInfoDTO {


    /**
     * 单位Id
     */
    private String videoDeptId;
    /**
     * 通道Id
     */
    private String videoChannelId;
    /**
     * 通道名称
     */
    private String channelName;
    /**
     * 通道Id
     */
    private String channelId;
    /**
     * 通道编号
     */
    private String channelCode;
    /**
     * 通道号
     */
    private String channelNum;
    /**
     * 通道流类型 ：0主码流 ，1 辅码流 2:缩略图，多通道监控
     */
    private String streamType;

    /**
     * 视频流地址
     */
    private String streamUrl;
    /**
     * 是否存储视频
     */
    private String recordPosition;

    /**
     * 通道位置
     */
    private String videoChannelLnglatDoneJson;
    /**
     * 是否有视频
     */
    private Boolean beenHasVideo;

    /**
     * 是否在线
     */
    private Boolean isOnline;
    
    
    /**
     * Returns the Boolean as stored, so it is null until set; unboxing it in that state throws
     * NullPointerException.
     */
    public Boolean getBeenHasVideo() {
        return beenHasVideo;
    }

    public void setBeenHasVideo(Boolean beenHasVideo) {
        this.beenHasVideo = beenHasVideo;
    }

    public String getVideoDeptId() {
        return videoDeptId;
    }

    public void setVideoDeptId(String videoDeptId) {
        this.videoDeptId = videoDeptId;
    }

    public String getVideoChannelId() {
        return videoChannelId;
    }

    public void setVideoChannelId(String videoChannelId) {
        this.videoChannelId = videoChannelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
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

    /**
     * Stream type is kept as a String. Per the field comment, 0 is the main stream, 1 the sub
     * stream and 2 a thumbnail, so comparisons must use the text "0", "1" or "2" and not numbers.
     */
    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getRecordPosition() {
        return recordPosition;
    }

    public void setRecordPosition(String recordPosition) {
        this.recordPosition = recordPosition;
    }

    public String getVideoChannelLnglatDoneJson() {
        return videoChannelLnglatDoneJson;
    }

    public void setVideoChannelLnglatDoneJson(String videoChannelLnglatDoneJson) {
        this.videoChannelLnglatDoneJson = videoChannelLnglatDoneJson;
    }

    /**
     * Accessors are named getIsOnline and setIsOnline, so bean tools expose the property as
     * isOnline; the value is null when never set.
     */
    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean online) {
        isOnline = online;
    }

    /**
     * Lists only the twelve channel fields declared here. No device or site field appears, since
     * super.toString() is not called, so device credentials never reach this output.
     */
    @Override
    public String toString() {
        return "VideoInfoDTO{" +
                "videoDeptId='" + videoDeptId + '\'' +
                ", videoChannelId='" + videoChannelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", channelId='" + channelId + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", channelNum='" + channelNum + '\'' +
                ", streamType='" + streamType + '\'' +
                ", streamUrl='" + streamUrl + '\'' +
                ", recordPosition='" + recordPosition + '\'' +
                ", videoChannelLnglatDoneJson='" + videoChannelLnglatDoneJson + '\'' +
                ", beenHasVideo=" + beenHasVideo +
                ", isOnline=" + isOnline +
                '}';
    }
}
