/*
 * Holds one row of the inspection plan list, a flatter form of the plan detail without attachments
 * or nested object info, adding the latest task's execution state and the creation time. Each
 * coded field has a display text beside it (typeName, stateName, configStateName, patrolTypeName,
 * maintenanceTypeStr, executionStatusName), filled apart from the code.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 巡检计划分页项; 与 PatrolTaskConfig 同名的字段由实体拷贝
 */
@Data
@Schema(description = "巡检计划分页")
public class TaskConfigPageDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "编号")
    private String code;

    @Schema(description = "类型 TaskConfigTypeEnum")
    private Integer type;

    @Schema(description = "类型名称")
    private String typeName;

    @Schema(description = "启用状态")
    private Integer state;

    @Schema(description = "启用状态名称")
    private String stateName;

    @Schema(description = "计划状态 ConfigStateEnum")
    private Integer configState;

    @Schema(description = "计划状态名称")
    private String configStateName;

    @Schema(description = "频率")
    private Integer rate;

    @Schema(description = "频次")
    private Integer count;

    /**
     * startTime, endTime, triggerTime and createTime all share the yyyy-MM-dd HH:mm:ss text
     * pattern in JSON.
     */
    @Schema(description = "生效开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime startTime;

    @Schema(description = "生效结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime endTime;

    @Schema(description = "生成时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime triggerTime;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "业务类型名称")
    private String businessTypeName;

    /**
     * This is the same executor staff id as in the plan detail, with userName for display.
     */
    @Schema(description = "执行人staffId")
    private String userId;

    @Schema(description = "执行人名称")
    private String userName;

    @Schema(description = "巡查类型")
    private Integer patrolType;

    @Schema(description = "巡查类型名称")
    private String patrolTypeName;

    @Schema(description = "养护类型")
    private Integer maintenanceType;

    @Schema(description = "养护类型名称")
    private String maintenanceTypeStr;

    /**
     * Comes from the most recent task of the plan rather than from the plan itself, so it can
     * differ from configState.
     */
    @Schema(description = "最近一次任务执行状态 TaskRecordStateEnum")
    private Integer executionStatus;

    @Schema(description = "最近一次任务执行状态名称")
    private String executionStatusName;

    @Schema(description = "创建人staffId")
    private String createBy;

    @Schema(description = "创建人名称")
    private String createByName;

    @Schema(description = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
}
