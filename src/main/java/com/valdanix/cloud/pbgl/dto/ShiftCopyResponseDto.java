/*
 * Response describing a copy setting: shift object ids and names, source date range, copy-day
 * count, start date, next copy date and enable flag. It has no validation or conversion logic, and
 * its setters return void.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class ShiftCopyResponseDto extends BaseDto<ShiftCopyResponseDto> {

    /**
     * Ids and names are single strings here, whereas the request carries them as a list of
     * ShiftObjDto.
     */
    private String shiftObjIds;

    private String shiftObjNames;

    /**
     * All dates here are written to JSON as yyyy-MM-dd in GMT+8, so the time of day is not sent.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date beCopyStartDate;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date beCopyEndDate;

    private Integer copyDays;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date startDate;

    /**
     * Serialized like the other dates; this class only holds the value and does not derive it.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date nextCopyDate;

    /**
     * Boxed, so it stays null when unset.
     */
    private Boolean enable;

    //Getter Setter Begin>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    public String getShiftObjIds() {
        return shiftObjIds;
    }

    public void setShiftObjIds(String shiftObjIds) {
        this.shiftObjIds = shiftObjIds;
    }

    public String getShiftObjNames() {
        return shiftObjNames;
    }

    public void setShiftObjNames(String shiftObjNames) {
        this.shiftObjNames = shiftObjNames;
    }

    public Date getBeCopyStartDate() {
        return beCopyStartDate;
    }

    public void setBeCopyStartDate(Date beCopyStartDate) {
        this.beCopyStartDate = beCopyStartDate;
    }

    public Date getBeCopyEndDate() {
        return beCopyEndDate;
    }

    public void setBeCopyEndDate(Date beCopyEndDate) {
        this.beCopyEndDate = beCopyEndDate;
    }

    public Integer getCopyDays() {
        return copyDays;
    }

    public void setCopyDays(Integer copyDays) {
        this.copyDays = copyDays;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getNextCopyDate() {
        return nextCopyDate;
    }

    public void setNextCopyDate(Date nextCopyDate) {
        this.nextCopyDate = nextCopyDate;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
