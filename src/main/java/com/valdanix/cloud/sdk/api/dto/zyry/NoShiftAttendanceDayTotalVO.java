/*
 * Carries one worker's attendance totals for a single date: scheduled and overtime hours, approval
 * status and data source, plus display fields such as staff name, gender name and tender name.
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zyry;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class NoShiftAttendanceDayTotalVO {
    private String id;

    private String tenantId;

    @ApiModelProperty("标段ID")
    private String tenderId;

    @ApiModelProperty("作业人员ID")
    private String cleanerId;

    /**
     * Both fastjson and Jackson write only the day; Jackson fixes the zone at GMT+8 so the
     * calendar day does not shift with the server zone.
     */
    @ApiModelProperty("日期")
    @JSONField(format="yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date date;

    @ApiModelProperty("排班出勤时长（单位：小时）")
    private Double shiftWorkTime;

    @ApiModelProperty("加班出勤时长（单位：小时）")
    private Double overWorkTime;

    /**
     * Holds the raw status; approvalStatusName below carries its display text.
     */
    @ApiModelProperty("核准状态")
    private String approvalStatus;

    @ApiModelProperty("数据来源")
    private String source;

    /** 工号*/
    @ApiModelProperty(value = "工号")
    private String staffCode;

    /** 姓名*/
    @ApiModelProperty(value = "姓名")
    private String staffName;

    /** 性别*/
    @ApiModelProperty(value = "性别")
    private String gender;

    /** 身份证号*/
    @ApiModelProperty(value = "身份证号")
    private String idNumber;

    /** 性别名称*/
    @ApiModelProperty(value = "性别名称")
    private String genderName;

    /** 标段名称*/
    @ApiModelProperty(value = "标段名称")
    private String tenderName;

    /** 核准状态名称*/
    @ApiModelProperty(value = "核准状态名称")
    private String approvalStatusName;


}
