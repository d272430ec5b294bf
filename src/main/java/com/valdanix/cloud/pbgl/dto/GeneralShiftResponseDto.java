/*
 * Turns a stored GeneralShiftInfo entity into the shift record returned to the front end.
 * transferFromEntity copies matching properties with Spring BeanUtils. It then sets date, the full
 * start and end times and the cross-day flag from the entity's start and end instants. When
 * dynamic parameters are given, the extended fields are rebuilt through DynamicParameterDisplayer,
 * keyed by each parameter's field code; otherwise they are copied as they are.
 * transferFromEntityCollection applies the same conversion to each entity, with one shared
 * parameter list.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.displayer.DynamicParameterDisplayer;
import com.valdanix.cloud.pbgl.model.DynamicParameter;
import com.valdanix.cloud.pbgl.model.GeneralShiftInfo;

import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.joda.time.LocalDate;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

/**
 * 返回给前端的普通排班表信息，包含date、crossDay等属性
 */
public class GeneralShiftResponseDto extends BaseDto<GeneralShiftResponseDto> {
    /**
     * Day of the shift, set by transferFromEntity from the entity's start instant, so only the
     * date part is serialized.
     */
    @ApiModelProperty(value = "排班日期", example = "2017-01-01")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date date;
    @ApiModelProperty(value = "排班对象id", example = "6e8c558710b84e1188a5266ed0ac319e")
    private String shiftObjId;
    @ApiModelProperty(value = "排班对象id", example = "张三")
    private String shiftObjName;
    @ApiModelProperty(value = "排班对象机构id", example = "1e777d736e5b4bba84a860f04dc8def9")
    private String shiftObjDeptId;
    @ApiModelProperty(value = "排班对象机构名称", example = "收运单位demo")
    private String shiftObjDeptName;
    @ApiModelProperty(value = "排版类型id", example = "5a30c0586aface04e8b4c92f")
    private String shiftTypeId;
    @ApiModelProperty(value = "排班时间段id", example = "5a41a86e6aface6ba0a080f3")
    private String shiftTimeId;
    @ApiModelProperty(value = "排班时间段名称", example = "测试上午班")
    private String shiftTimeName;
    /**
     * Filled by the bean copy from the entity's start time; it is the same instant as
     * fullStartTime but serialized as time of day only.
     */
    @ApiModelProperty(value = "上班时间", example = "09:00:00")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private Date startTime;
    /**
     * Set explicitly from the entity's start time so the client also gets the full date, which the
     * HH:mm:ss field cannot show for a shift that crosses midnight.
     */
    @ApiModelProperty(value = "上班时间", example = "2000-01-01 09:00:00")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date fullStartTime;
    @ApiModelProperty(value = "下班时间", example = "10:00:00")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private Date endTime;
    @ApiModelProperty(value = "下班时间", example = "2000-01-01 10:00:00")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date fullEndTime;
    @ApiModelProperty(value = "是否跨天", example = "false")
    private Boolean crossDay;
    @ApiModelProperty("备注")
    private String comment;
    /**
     * Either the display map built from dynamic parameters or the entity's own extended fields,
     * depending on the list given to transferFromEntity; stays null when parameters are given but
     * the entity has no extended fields.
     */
    @ApiModelProperty("拓展字段")
    private Map<String, Object> extendedFields;

    /**
     * Fails with IllegalArgumentException from Spring's Assert when entity is null; a null or
     * empty parameter list counts as no parameters.
     */
    public static GeneralShiftResponseDto transferFromEntity(GeneralShiftInfo entity, List<DynamicParameter> dynamicParameterList) {
        Assert.notNull(entity, "entity不能为空");
        GeneralShiftResponseDto dto = new GeneralShiftResponseDto();
        if (CollectionUtils.isNotEmpty(dynamicParameterList)) {
            // extendedFields is left out because, with parameters present, the dto gets a display
            // map instead of the entity's own values.
            BeanUtils.copyProperties(entity, dto, new String[]{"extendedFields"});
            Map<String, Object> extendedFields = entity.getExtendedFields();
            Map<String, Object> displayFields = new HashMap<>();
            if (MapUtils.isNotEmpty(extendedFields)) {
                // One entry per parameter, whether or not the entity holds a value for its field
                // code; a later parameter with the same field code overwrites an earlier one in
                // the HashMap.
                dynamicParameterList.forEach(p -> displayFields.put(p.getFieldCode(), DynamicParameterDisplayer.display(p, extendedFields)));
                dto.setExtendedFields(displayFields);
            }
        } else {
            // Without parameters every matching property is copied directly, extendedFields
            // included.
            BeanUtils.copyProperties(entity, dto);
        }

        // Set after the bean copy, so these values win over anything the copy wrote to the same
        // names; date and fullStartTime both carry the start instant.
        dto.setDate(entity.getStartTime());
        dto.setFullStartTime(entity.getStartTime());
        dto.setFullEndTime(entity.getEndTime());
        //判断是不是跨天
        dto.setCrossDay(!new LocalDate(entity.getStartTime()).isEqual(new LocalDate(dto.getEndTime())));

        // The cross-day flag above compares the calendar date of the entity's start with that of
        // the dto's endTime, which the bean copy filled from the entity; LocalDate uses the JVM
        // default time zone. Example: 22:00 to 02:00 the next day gives two different dates, so
        // crossDay is true, while 09:00 to 10:00 on one day gives false.
        return dto;
    }

    /**
     * Returns an immutable empty list for a null or empty collection; otherwise converts the
     * entities in iteration order.
     */
    public static List<GeneralShiftResponseDto> transferFromEntityCollection(Collection<GeneralShiftInfo> collection, List<DynamicParameter> dynamicParameterList) {
        if (org.apache.commons.collections.CollectionUtils.isEmpty(collection)) {
            return Collections.emptyList();
        }
        return collection.stream().map(s -> GeneralShiftResponseDto.transferFromEntity(s, dynamicParameterList))
                .collect(Collectors.toList());
    }

    public Date getDate() {
        return date;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public GeneralShiftResponseDto setDate(Date date) {
        this.date = date;
        return this;
    }

    public String getShiftObjId() {
        return shiftObjId;
    }

    public GeneralShiftResponseDto setShiftObjId(String shiftObjId) {
        this.shiftObjId = shiftObjId;
        return this;
    }

    public String getShiftObjName() {
        return shiftObjName;
    }

    public GeneralShiftResponseDto setShiftObjName(String shiftObjName) {
        this.shiftObjName = shiftObjName;
        return this;
    }

    public String getShiftObjDeptId() {
        return shiftObjDeptId;
    }

    public GeneralShiftResponseDto setShiftObjDeptId(String shiftObjDeptId) {
        this.shiftObjDeptId = shiftObjDeptId;
        return this;
    }

    public String getShiftObjDeptName() {
        return shiftObjDeptName;
    }

    public GeneralShiftResponseDto setShiftObjDeptName(String shiftObjDeptName) {
        this.shiftObjDeptName = shiftObjDeptName;
        return this;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public GeneralShiftResponseDto setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public GeneralShiftResponseDto setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
        return this;
    }

    public String getShiftTimeName() {
        return shiftTimeName;
    }

    public GeneralShiftResponseDto setShiftTimeName(String shiftTimeName) {
        this.shiftTimeName = shiftTimeName;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public GeneralShiftResponseDto setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getFullStartTime() {
        return fullStartTime;
    }

    public GeneralShiftResponseDto setFullStartTime(Date fullStartTime) {
        this.fullStartTime = fullStartTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public GeneralShiftResponseDto setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public Date getFullEndTime() {
        return fullEndTime;
    }

    public GeneralShiftResponseDto setFullEndTime(Date fullEndTime) {
        this.fullEndTime = fullEndTime;
        return this;
    }

    public Boolean getCrossDay() {
        return crossDay;
    }

    public GeneralShiftResponseDto setCrossDay(Boolean crossDay) {
        this.crossDay = crossDay;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public GeneralShiftResponseDto setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public Map<String, Object> getExtendedFields() {
        return extendedFields;
    }

    public GeneralShiftResponseDto setExtendedFields(Map<String, Object> extendedFields) {
        this.extendedFields = extendedFields;
        return this;
    }
}
