/*
 * Builds a display copy of a ShiftTimeDto. transferFromOriginDto copies the id, tenant, name,
 * times, memo and enable flag, puts the shift type code and name into shiftsType and
 * shiftsTypeStr, and derives a text label from the flag. The list overload applies the same
 * mapping to each element. The conversion leaves the department fields, maxShiftsDay and
 * updateShiftsInfo null, so they must be set through their own setters. Every setter returns this,
 * so calls can be chained.
 */
package com.valdanix.cloud.pbgl.dto.adapter;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.dto.BaseDto;
import com.valdanix.cloud.pbgl.dto.ShiftTimeDto;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Description: 用于前端页面展示的类，从classCode值转换为value值
 */
public class ShiftTimeAdapterDto extends BaseDto<ShiftTimeAdapterDto> {
    private String  name                 ;
    /**
     * Holds the shift type code, and the next field its display name; conversion fills the pair
     * from getShiftTypeCode and getShiftTypeName.
     */
    private String  shiftsType           ;
    private String  shiftsTypeStr        ;
    private String  departmentId         ;
    private String departmentName;
    private Date    startTime            ;
    private Date    endTime              ;
    /**
     * Only transferFromOriginDto keeps this flag and isEnabledStr in step; setting one later does
     * not update the other.
     */
    private Boolean isEnabled            ;
    private String  isEnabledStr         ;// 因为shiftTimeDto没有这个属性，所以我们用在此添加用于GridView展现的Str字段
    private String  memo                 ;
    private Date    maxShiftsDay         ;//非直接继承字段
    private Boolean updateShiftsInfo     ;

    /**
     * Maps one ShiftTimeDto. A true enable flag gives the label 启用 and false gives 禁用.
     */
    public static ShiftTimeAdapterDto transferFromOriginDto(ShiftTimeDto originDto){
        ShiftTimeAdapterDto dto = new ShiftTimeAdapterDto();
        // The BaseDto type argument lets the inherited setId and setTenantId return this type, so
        // the chain can continue into this class's setters.
        dto
            .setId(originDto.getId())
            .setTenantId(originDto.getTenantId())
            .setName(originDto.getName())
            .setShiftsType(originDto.getShiftTypeCode())
            .setShiftsTypeStr(originDto.getShiftTypeName())
            .setStartTime(originDto.getStartTime())
            .setEndTime(originDto.getEndTime())
            .setEnabled(originDto.getEnable())
            .setIsEnabledStr(originDto.getEnable()?"启用":"禁用")
            .setMemo(originDto.getMemo());
        return  dto;
    }

    public static List<ShiftTimeAdapterDto> transferFromOriginDto(List<ShiftTimeDto> originList){
        // Keeps the input order and returns a new list; an empty input gives an empty list.
        return originList.stream().map(ShiftTimeAdapterDto::transferFromOriginDto).collect(Collectors.toList());
    }

    public String getName() {
        return name             ;
    }

    public String getShiftsType() {
        return shiftsType           ;
    }

    public String getDepartmentId() {
        return departmentId         ;
    }

    public String getDepartmentName() {
        return departmentName       ;
    }

    /**
     * Jackson writes both times as HH:mm:ss in GMT+8, so the date part is dropped from the JSON,
     * and Spring's formatter uses the same pattern.
     */
    @DateTimeFormat(pattern = "HH:mm:ss")
    @JsonFormat(pattern="HH:mm:ss",timezone = "GMT+8")
    public Date getStartTime() {
        return startTime            ;
    }

    @DateTimeFormat(pattern = "HH:mm:ss")
    @JsonFormat(pattern="HH:mm:ss",timezone = "GMT+8")
    public Date getEndTime() {
        return endTime              ;
    }

    public Boolean getIsEnabled() {
        return isEnabled            ;
    }

    public String getMemo() {
        return memo                 ;
    }

    public String getIsEnabledStr() {
        return isEnabledStr         ;
    }

    public String getShiftsTypeStr() {
        return shiftsTypeStr        ;
    }

    public Date getMaxShiftsDay() {
        return maxShiftsDay         ;
    }

    public Boolean getUpdateShiftsInfo() {
        return updateShiftsInfo     ;
    }

    public ShiftTimeAdapterDto setName(String name) {
        this.name = name;
        return this             ;
    }

    public ShiftTimeAdapterDto setShiftsType(String shiftsType) {
        this.shiftsType = shiftsType;
        return this             ;
    }

    public ShiftTimeAdapterDto setShiftsTypeStr(String shiftsTypeStr) {
        this.shiftsTypeStr = shiftsTypeStr;
        return this             ;
    }

    public ShiftTimeAdapterDto setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
        return this             ;
    }

    public ShiftTimeAdapterDto setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
        return this             ;
    }

    public ShiftTimeAdapterDto setStartTime(Date startTime) {
        this.startTime = startTime;
        return this             ;
    }

    public ShiftTimeAdapterDto setEndTime(Date endTime) {
        this.endTime = endTime;
        return this             ;
    }

    /**
     * Stores the flag only, and its name differs from the getter getIsEnabled.
     */
    public ShiftTimeAdapterDto setEnabled(Boolean enabled) {
        isEnabled = enabled;
        return this             ;
    }

    public ShiftTimeAdapterDto setIsEnabledStr(String isEnabledStr) {
        this.isEnabledStr = isEnabledStr;
        return this             ;
    }

    public ShiftTimeAdapterDto setMemo(String memo) {
        this.memo = memo;
        return this             ;
    }

    public ShiftTimeAdapterDto setMaxShiftsDay(Date maxShiftsDay) {
        this.maxShiftsDay = maxShiftsDay;
        return this             ;
    }

    public ShiftTimeAdapterDto setUpdateShiftsInfo(Boolean updateShiftsInfo) {
        this.updateShiftsInfo = updateShiftsInfo;
        return this             ;
    }
}
