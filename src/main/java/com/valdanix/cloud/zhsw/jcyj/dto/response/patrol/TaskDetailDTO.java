/*
 * Gives the full view of one task record: the TaskPageDTO fields except facilityId, plus the
 * patrol points in objectInfos. Raw codes such as state sit beside display strings such as
 * stateName and taskConfigStateName.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 任务记录详情
 */
@Data
@Schema(description = "任务记录详情")
public class TaskDetailDTO {

    @Schema(description = "ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "任务名称")
    private String name;

    @Schema(description = "任务配置id")
    private String taskConfigId;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "执行人id")
    private String userId;

    @Schema(description = "状态")
    private Integer state;

    /**
     * As a Boolean wrapper it has three states: true, false, and null when unset.
     */
    @Schema(description = "是否失效")
    private Boolean overState;

    /**
     * overTime records completion, while endValidTime and deadLine are separate limits; this class
     * does not check their order.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "完成时间")
    private LocalDateTime overTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "有效截止时间")
    private LocalDateTime endValidTime;

    @Schema(description = "任务编号")
    private String code;

    @Schema(description = "业务类型")
    private String businessTypeName;

    @Schema(description = "巡查人员")
    private String userName;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "任务开始时间")
    private LocalDateTime startTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "任务截止时间")
    private LocalDateTime deadLine;

    /**
     * Holds the period as one display string rather than the rate and count numbers.
     */
    @Schema(description = "任务周期")
    private String rateAndCount;

    @Schema(description = "创建人")
    private String createByName;

    @Schema(description = "任务状态")
    private String taskConfigStateName;

    @Schema(description = "执行状态名称")
    private String stateName;

    /**
     * Each entry describes one patrol point of this task.
     */
    @Schema(description = "巡查点位")
    private List<TaskObjectDetailDTO> objectInfos;
}
