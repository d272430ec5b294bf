/*
 * Holds one video channel read from JSON: its id, its display name and the nested device it
 * belongs to. Unknown properties are ignored.
 */
package com.valdanix.cloud.rest.dto.vis;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoChannelDto implements Serializable{

    private String id;

    /**
     * Built by Jackson from the nested JSON object; it stays null when the response has no such
     * object.
     */
    private VideoDeviceDto videoDevice;

    private String channelName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VideoDeviceDto getVideoDevice() {
        return videoDevice;
    }

    public void setVideoDevice(VideoDeviceDto videoDevice) {
        this.videoDevice = videoDevice;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
