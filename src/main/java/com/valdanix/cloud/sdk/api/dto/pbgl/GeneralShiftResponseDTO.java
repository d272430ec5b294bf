/*
 * Carries one scheduled shift entry to callers as JSON: the date and the shift object, with its
 * department, shift type and time slot, and its start and end times. Lombok @Data supplies the
 * accessors and toString. Equality and hashCode also include the BaseDto fields, because callSuper
 * is true.
 */
package com.valdanix.cloud.sdk.api.dto.pbgl;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class GeneralShiftResponseDTO extends BaseDto{

    /**
     * Jackson writes this as a calendar day in GMT+8, so an instant at 2017-01-01 23:30 UTC
     * serializes as 2017-01-02; the fastjson annotation sets only the pattern.
     */
    @ApiModelProperty(value = "排班日期", example = "2017-01-01")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @JSONField(format="yyyy-MM-dd")
    private Date date;

    @ApiModelProperty(value = "排班对象id", example = "6e8c558710b84e1188a5266ed0ac319e")
    private String shiftObjId;

    @ApiModelProperty(value = "排班对象id", example = "张三")
    private String shiftObjName;

    @ApiModelProperty(value = "排班对象机构id", example = "1e777d736e5b4bba84a860f04dc8def9")
    private String shiftObjDeptId;

    @ApiModelProperty(value = "排班对象机构名称", example = "收运单位wwz")
    private String shiftObjDeptName;

    @ApiModelProperty(value = "排版类型id", example = "5a30c0586aface04e8b4c92f")
    private String shiftTypeId;

    @ApiModelProperty(value = "排班时间段id", example = "5a41a86e6aface6ba0a080f3")
    private String shiftTimeId;

    @ApiModelProperty(value = "排班时间段名称", example = "测试上午班")
    private String shiftTimeName;

    /**
     * startTime and fullStartTime are both Date values but are written differently: this one shows
     * only the clock time, and the full variant shows the date as well. endTime and fullEndTime
     * work the same way.
     */
    @ApiModelProperty(value = "上班时间", example = "09:00:00")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    @JSONField(format="HH:mm:ss")
    private Date startTime;

    @ApiModelProperty(value = "上班时间", example = "2000-01-01 09:00:00")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date fullStartTime;

    @ApiModelProperty(value = "下班时间", example = "10:00:00")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    @JSONField(format="HH:mm:ss")
    private Date endTime;

    @ApiModelProperty(value = "下班时间", example = "2000-01-01 10:00:00")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date fullEndTime;

    /**
     * Boxed, so it may be null as well as true or false.
     */
    @ApiModelProperty(value = "是否跨天", example = "false")
    private Boolean crossDay;

    @ApiModelProperty("备注")
    private String comment;

    @ApiModelProperty("拓展字段")
    private Map<String, Object> extendedFields;

    private String operateUserId;

    private String operateUserName;

}
