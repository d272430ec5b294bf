/*
 * Extends the vehicle record with five Boolean flags, each starting at false, for whether GPS,
 * oil, work status, scheduling and video data are present. Equality and hashing are inherited, so
 * they still rest on id alone and on an exact class match.
 */
package com.valdanix.cloud.rest.dto.clwxfw;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarExtendDto extends CarDto implements Serializable {

    /**
     * gps状态有无   true          false
     */
    private Boolean beenGpsStatus = false;
    /**
     * 油量状态有无   true          false
     */
    private Boolean beenOilStatus = false;
    /**
     * 工作状态有无   true          false
     */
    private Boolean beenWorkStatus = false;
    /**
     * 有无车辆排程   true          false
     */
    private Boolean isWithScheduleScreen = false;
    /**
     * 有无视频资源   true          false
     */
    private Boolean isWithVideo = false;

    public Boolean getBeenGpsStatus() {
        return beenGpsStatus;
    }

    /**
     * The flag setters store what they receive, so a null overrides the false default and the
     * matching getter then returns null.
     */
    public void setBeenGpsStatus(Boolean beenGpsStatus) {
        this.beenGpsStatus = beenGpsStatus;
    }

    public Boolean getBeenOilStatus() {
        return beenOilStatus;
    }

    public void setBeenOilStatus(Boolean beenOilStatus) {
        this.beenOilStatus = beenOilStatus;
    }

    public Boolean getBeenWorkStatus() {
        return beenWorkStatus;
    }

    public void setBeenWorkStatus(Boolean beenWorkStatus) {
        this.beenWorkStatus = beenWorkStatus;
    }

    /**
     * Jackson derives the JSON property name isWithScheduleScreen from this getter, and the same
     * pattern gives isWithVideo below.
     */
    public Boolean getIsWithScheduleScreen() {
        return isWithScheduleScreen;
    }

    public void setIsWithScheduleScreen(Boolean withScheduleScreen) {
        isWithScheduleScreen = withScheduleScreen;
    }

    public Boolean getIsWithVideo() {
        return isWithVideo;
    }

    public void setIsWithVideo(Boolean withVideo) {
        isWithVideo = withVideo;
    }
}
