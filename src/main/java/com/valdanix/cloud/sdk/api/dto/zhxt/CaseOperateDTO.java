/*
 * Carries the inputs of one step in a case's workflow: the case id, its current and next status
 * (each as an integer code plus a display name), the departments and roles involved, time limits,
 * deadlines and review outcomes. The class only holds values: Lombok generates its accessors,
 * equality and builder, and Jackson and fastjson map its date-time fields to text. It checks no
 * field, so callers decide which fields each operation fills.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CaseOperateDTO {

    @ApiModelProperty(value = "案件主键id")
    private String id;

    @ApiModelProperty(value = "分配人")
    private String distributionUserId;

    @ApiModelProperty(value = "当前状态(环节)")
    private Integer status;

    @ApiModelProperty(value = "当前状态(环节)名称")
    private String statusStr;

    @ApiModelProperty(value = "下一步操作对应的状态(环节)")
    private Integer nextStatus;

    @ApiModelProperty(value = "下一步操作对应的状态(环节)名称")
    private String nextStatusStr;

    @ApiModelProperty(value = "处理意见(备注)")
    private String suggestion;

    @ApiModelProperty(value = "处置单位Id(主办单位id)")
    private String disposeDeptId;

    @ApiModelProperty(value = "是否强制派遣")
    private Boolean forceDispatch;

    @ApiModelProperty(value = "协办单位Ids")
    private String coDeptIds;

    @ApiModelProperty(value = "监管单位Id")
    private String manageDeptId;

    @ApiModelProperty(value = "是否自动派遣")
    private Boolean autoDispatch;

    @ApiModelProperty(value = "下一步操作人对应角色code")
    private String roleCode;

    @ApiModelProperty(value = "下一步任务节点id")
    private String nextTaskId;

    @ApiModelProperty(value = "处理附件")
    private String disposeAttach;

    @ApiModelProperty(value = "处置时限对应id")
    private String disposeTimeLimitId;

    /**
     * The number alone has no unit: it is read together with timeUnit, a free string here.
     */
    @ApiModelProperty(value = "工作时限/延长时限")
    private BigDecimal timeLimit;

    @ApiModelProperty(value = "时限单位")
    private String timeUnit;

    @ApiModelProperty(value = "申请理由")
    private String applyReason;

    @ApiModelProperty(value = "处置照片")
    private String disposePhoto;

    /**
     * Both Jackson and fastjson read and write this field as yyyy-MM-dd HH:mm:ss, with no zone in
     * the text. readLimitTime and finishLimitTime repeat the same pairing.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "当前截止时间")
    private LocalDateTime deadline;

    @ApiModelProperty(value = "作废理由")
    private String cancelReason;

    @ApiModelProperty(value = "操作说明")
    private String operateContent;

    @ApiModelProperty(value = "下一步标签")
    private String label;

    @ApiModelProperty(value = "申请类型(枚举：ApplyTypeEnum)")
    private String applyType;

    /**
     * Status code and name pairs for the two review outcomes; nothing here keeps a code and its
     * name consistent.
     */
    @ApiModelProperty(value = "审核通过后对应的状态")
    private Integer passToNextStatus;

    @ApiModelProperty(value = "审核通过后对应的状态值")
    private String passToNextStatusStr;

    @ApiModelProperty(value = "审核不通过后对应的状态")
    private Integer noPassToNextStatus;

    @ApiModelProperty(value = "审核不通过后对应的状态值")
    private String noPassToNextStatusStr;

    @ApiModelProperty(value = "工作时限(时限+单位)")
    private String timeLimitStr;

    /**
     * A duration in seconds, kept beside the absolute readLimitTime; the class never derives one
     * from the other, so setting this to 3600 leaves readLimitTime unchanged.
     */
    @ApiModelProperty(value = "查阅时限(单位秒)")
    private Long readLimitSecond;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "查阅截止时间")
    private LocalDateTime readLimitTime;

    @ApiModelProperty(value = "办理完成时限(单位秒)")
    private Long finishLimitSecond;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "办理截止时间")
    private LocalDateTime finishLimitTime;

    @ApiModelProperty(value = "是否回退到处置单位")
    private Boolean hzBack;

    @ApiModelProperty(value = "办理部门相关信息列表")
    private List<DisposeInfoTO> disposeDeptList;

    @ApiModelProperty(value = "是否介入督办")
    private Boolean interveneSupervises;

    @ApiModelProperty(value = "督办部门")
    private String supervisesDeptId;

    @ApiModelProperty(value = "督办部门名称")
    private String supervisesDeptName;
}
