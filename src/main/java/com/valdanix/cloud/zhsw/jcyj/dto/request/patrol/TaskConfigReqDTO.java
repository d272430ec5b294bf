/*
 * Single request shape for saving, updating and enabling or disabling an inspection plan
 * configuration; an empty id means a new record. Fields whose names match PatrolTaskConfig are
 * copied onto it when it is saved. The three date-times are bound from yyyy-MM-dd HH:mm:ss strings
 * through @JsonFormat, and the nested objectInfos list carries the per-object-type form choices.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskConfigObjectDetailDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 巡检计划配置保存/修改/启停; 与 PatrolTaskConfig 同名的字段在保存时拷贝过去
 */
@Data
@Schema(description = "巡检计划配置")
public class TaskConfigReqDTO {

    @Schema(description = "id, 为空时新增")
    private String id;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "登录用户id")
    private String loginUserId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "类型 TaskConfigTypeEnum")
    private Integer type;

    /**
     * This is a boxed Integer, so a request that omits it leaves null, which is distinct from 0
     * for disabled.
     */
    @Schema(description = "启用状态 0 禁用 1 启用")
    private Integer state;

    @Schema(description = "频率 RateEnum")
    private Integer rate;

    @Schema(description = "频次")
    private Integer count;

    /**
     * Jackson parses this with the pattern shown, so a value that does not match, such as one with
     * a T separator, fails to bind and the request body is rejected.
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

    /**
     * Despite the name userId, this holds the executor's staffId; the logged-in user travels
     * separately in loginUserId.
     */
    @Schema(description = "执行人staffId")
    private String userId;

    @Schema(description = "巡查类型 TaskPatrolTypeEnum")
    private Integer patrolType;

    @Schema(description = "养护类型 MaintenanceTypeEnum")
    private Integer maintenanceType;

    /**
     * A null list and an empty list differ, and the class does not check entries for duplicates.
     */
    @Schema(description = "巡检对象类型及表单")
    private List<TaskConfigObjectDetailDTO> objectInfos;

    @Schema(description = "附件id")
    private List<String> fileIds;
}
