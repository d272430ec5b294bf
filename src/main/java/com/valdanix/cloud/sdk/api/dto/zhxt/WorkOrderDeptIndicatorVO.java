/*
 * Holds one row of work-order indicator counts for a disposing unit, at subsidiary or department
 * level, for one date. Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * Jackson writes ymd as formatted text.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.time.LocalDateTime;

/**
 * 按部门、集团/子公司的工单指标数
 */
@Data
public class WorkOrderDeptIndicatorVO {


    @ApiModelProperty(value = "流程级别1子公司 2部门")
    private Integer subLevel;

    @ApiModelProperty(value = "处置单位id")
    private String disposeDeptId;

    @ApiModelProperty(value = "处置单位名称")
    private String deptName;

    /**
     * ymd is a LocalDateTime and carries no zone, so the pattern fixes its JSON text form, seconds
     * included.
     */
    @ApiModelProperty(value = "年月日")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime ymd;

    /**
     * Every count here is a boxed Integer, so a count left unset serializes as null rather than
     * zero.
     */
    @ApiModelProperty(value = "流程定义key为customer_service_process")
    private Integer totalCount;

    @ApiModelProperty(value = "工单状态不为已封存、已答复")
    private Integer unClosedCount;

    @ApiModelProperty(value = "工单状态为已封存或者已答复")
    private Integer closedCount;

    @ApiModelProperty(value = "工单状态为已封存")
    private Integer finishCount;

    @ApiModelProperty(value = "工单状态为处置中")
    private Integer doingCount;

    @ApiModelProperty(value = "工单满意标识为不满意")
    private Integer noSatisfactionCount;

    @ApiModelProperty(value = "再次办理次数为0的已封存工单")
    private Integer firstCloseCount;

    @ApiModelProperty(value = "再次办理次数大于1的工单")
    private Integer manyTimesCount;

    @ApiModelProperty(value = "属实的疑难件")
    private Integer ynjIsTrueCount;

    @ApiModelProperty(value = "有过延期的件数")
    private Integer delayCount;

    @ApiModelProperty(value = "超时查阅件，按件统计，有一次逾期就算。退回/撤回不计算")
    private Integer overdueReadCount;

    @ApiModelProperty(value = "超时已处置的工单件，按件统计，有一次逾期就算。退回/撤回不计算")
    private Integer overdueCount;

    @ApiModelProperty(value = "超时处置中的工单件，按件统计，有一次逾期就算。退回/撤回不计算")
    private Integer beingOverdueCount;

    /**
     * Both duration fields hold sums across repeated dispatches in a plain Integer, so the
     * accumulated total must stay within the int range.
     */
    @ApiModelProperty(value = "多次派发多次答复，时长相加。退回/撤回不计算")
    private Integer firstReplyTimeLong;

    @ApiModelProperty(value = "子公司办理截止时间-集团派件时间，多次派发，时长相加")
    private Integer totalLimitTimeLong;

    @ApiModelProperty(value = "该公司回复按黄灯件规则算，按件数统计")
    private Integer pointReplyCount;

    @ApiModelProperty(value = "该公司回复按红灯件规则算，按件数统计")
    private Integer overdueReplyCount;


}
