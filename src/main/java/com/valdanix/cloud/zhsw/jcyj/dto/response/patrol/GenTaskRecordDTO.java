/*
 * Input for creating one task record from a task configuration, naming the tenant, task name,
 * configuration id, business type, executor and an expiry time.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 新增任务记录
 */
@Data
@Schema(description = "新增任务记录")
public class GenTaskRecordDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "任务名称")
    private String name;

    @Schema(description = "任务配置id")
    private String taskConfigId;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "执行人id")
    private String userId;

    /**
     * endValidTime binds only from the yyyy-MM-dd HH:mm:ss pattern. It is an object reference, so
     * it may be null.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "有效截止时间")
    private LocalDateTime endValidTime;
}
