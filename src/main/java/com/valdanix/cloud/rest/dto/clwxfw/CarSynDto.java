/*
 * Extends CarDto with vehicle sync fields: status flags for GPS, oil and work data,
 * schedule-screen and video flags, and accounting and managing unit names. It also keeps its own
 * groupCode and orderIndex. Jackson builds it from JSON and ignores unknown properties. The
 * Boolean flags start false, so flags absent from the input read as false.
 */
package com.valdanix.cloud.rest.dto.clwxfw;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarSynDto extends CarDto implements Serializable {

    private Boolean beenGpsStatus = false;
    private Boolean beenOilStatus = false;
    private Boolean beenWorkStatus = false;
    private Boolean isWithScheduleScreen = false;
    private Boolean isWithVideo = false;
    private String accUnitId;
    private String accUnitName;
    private String manageUnitName;
    private String groupCode;
    private Long orderIndex;

    public String getAccUnitId() {
        return accUnitId;
    }

    public void setAccUnitId(String accUnitId) {
        this.accUnitId = accUnitId;
    }

    public String getAccUnitName() {
        return accUnitName;
    }

    public void setAccUnitName(String accUnitName) {
        this.accUnitName = accUnitName;
    }

    public String getManageUnitName() {
        return manageUnitName;
    }

    public void setManageUnitName(String manageUnitName) {
        this.manageUnitName = manageUnitName;
    }

    /**
     * Overrides the CarDto accessor to keep the value in this class's own groupCode field; reads
     * and writes made through getGroupCode and setGroupCode, including Jackson's, use this field.
     */
    @Override
    public String getGroupCode() {
        return groupCode;
    }

    @Override
    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Follows the same pattern as groupCode: orderIndex is held in this class's field and is
     * reached through these overridden accessors.
     */
    @Override
    public Long getOrderIndex() {
        return orderIndex;
    }

    @Override
    public void setOrderIndex(Long orderIndex) {
        this.orderIndex = orderIndex;
    }

    public Boolean getBeenGpsStatus() {
        return beenGpsStatus;
    }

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
     * The getter is named getIsWithScheduleScreen and returns Boolean, so Jackson maps it to a
     * JSON property named isWithScheduleScreen; renaming the accessor would change that JSON name,
     * and the same holds for isWithVideo.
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
