/*
 * Stored settings for a repeated shift copy: the shift objects and shift type, the window to copy
 * from, how many days to copy, the start date, when the next copy is due and whether it is on.
 * Unlike the other models its setters return void, so calls cannot be chained.
 */
package com.valdanix.cloud.pbgl.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.dto.GeneralShiftPlanRequestDto;

import java.util.Date;
import java.util.List;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 班次复制配置
 */
@Document(collection = ShiftCopyConfig.TABLE_NAME)
public class ShiftCopyConfig extends BaseModel<ShiftCopyConfig> {
    public static final String TABLE_NAME = "pbgl_shift_copy_config";

    /**
     * Embeds the request DTO's nested ShiftObjDto type directly, so changing that DTO's fields
     * also changes what this collection stores.
     */
    private List<GeneralShiftPlanRequestDto.ShiftObjDto> shiftObjects;
    private String shiftTypeId;
    /**
     * Jackson writes and parses these dates as "yyyy-MM-dd HH:mm:ss" in GMT+8 whatever the server
     * zone is; an instant at midnight UTC is written as 08:00:00 on the same day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date beCopyStartDate; // 被复制时间间隔-开始
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date beCopyEndDate; // 被复制时间间隔-结束
    private Integer copyDays; // 复制天数
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date startDate; // 开始日期 = 复制指定天数的开始日期
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date nextCopyDate; // 下次复制时间
    /**
     * A Boolean wrapper, so an unset value is null rather than false, and callers testing it must
     * handle null.
     */
    private Boolean enable; // 是否开启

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

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public void setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
    }
}
