/*
 * Carries the shift objects, a source date range, a copy-day count, a start date, an enable flag
 * and a shift type id for a shift copy request, and validate checks them. Unlike the shift DTOs,
 * its setters return void and cannot be chained.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;
import java.util.List;

import org.springframework.util.Assert;

public class ShiftCopyRequestDto extends BaseDto<ShiftCopyRequestDto> {

    private List<GeneralShiftPlanRequestDto.ShiftObjDto> shiftObjects;

    /**
     * Dates are exchanged as yyyy-MM-dd in GMT+8, so any time of day is dropped.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date beCopyStartDate;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date beCopyEndDate;

    private Integer copyDays;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date startDate;

    private Boolean enable;

    private String shiftTypeId;

    /**
     * Checks run in order, and the first failure throws IllegalArgumentException; enable is not
     * checked.
     */
    public ShiftCopyRequestDto validate() {
        Assert.hasText(this.getTenantId(), "tenantId不能为空");
        Assert.notEmpty(shiftObjects, "排班对象不能为空");
        Assert.hasText(shiftTypeId, "shiftTypeCode不能为空");
        // Requires at least two days; null, 0 and 1 are all rejected.
        Assert.isTrue(copyDays != null && copyDays > 1, "复制天数需要大于1天");
        Date now = new Date();
        // The start date must be strictly after now: a start date of today parses to midnight and
        // fails, while tomorrow passes.
        Assert.isTrue(startDate != null && startDate.after(now), "{开始日期}必须大于当前时间");
        // The range must span at least one day. Equal start and end dates are rejected, and a null
        // bound fails here too.
        Assert.isTrue(beCopyStartDate != null && beCopyEndDate != null && beCopyStartDate.before(beCopyEndDate), "被复制开始时间必须小于被复制结束时间");

        return this;
    }

    //Getter Setter Begin>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    public List<GeneralShiftPlanRequestDto.ShiftObjDto> getShiftObjects() {
        return shiftObjects;
    }

    public void setShiftObjects(List<GeneralShiftPlanRequestDto.ShiftObjDto> shiftObjects) {
        this.shiftObjects = shiftObjects;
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

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public void setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
    }
}
