/*
 * Holds one day's work rule for a road and shift, joining the scheduled and actual work windows,
 * the work resource, trip count and planned versus achieved amounts; it carries data only, with
 * Swagger labels for the API docs.
 */
package com.valdanix.cloud.sdk.api.dto.zyqs;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality.
 */
@Data
public class HwV2DayRuleVO {
    @ApiModelProperty("规则ID")
    private String ruleId;
    @ApiModelProperty("路段Id")
    private String roadId;
    @ApiModelProperty("作业日期")
    private Date workDate;
    @ApiModelProperty("班次Id")
    private String shiftId;
    @ApiModelProperty("班次名称")
    private String shiftName;
    @ApiModelProperty("作业类型Code")
    private String workTypeCode;
    @ApiModelProperty("作业类型Name")
    private String workTypeName;
    @ApiModelProperty("作业类型ID")
    private String workTypeId;
    /**
     * The real schedule window is kept apart from the work window below; nothing here relates or
     * checks the two.
     */
    @ApiModelProperty("实际排班开始时间")
    private Date realStartTime;
    @ApiModelProperty("实际排班结束时间")
    private Date realEndTime;
    @ApiModelProperty("作业开始时间")
    private Date workStartTime;
    @ApiModelProperty("作业结束时间")
    private Date workEndTime;
    @ApiModelProperty("作业资源ID")
    private String workSourceId;
    @ApiModelProperty("作业资源名称")
    private String workSourceName;
    @ApiModelProperty("作业趟数")
    private Integer workCount;
    @ApiModelProperty("作业要求")
    private BigDecimal planWork;
    @ApiModelProperty("作业情况")
    private BigDecimal workResult;
    @ApiModelProperty("完成率")
    private BigDecimal completeRate;
    @ApiModelProperty("作业质量")
    private String workQuality;
    /**
     * Planned work detail is kept as a plain string; nothing in this class parses or validates it.
     */
    @ApiModelProperty("规划作业明细")
    private String planDetailJson;
}
