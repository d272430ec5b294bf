package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 新增任务记录
 */
@Data
@Schema(description = "新增任务记录")
public class GenTaskRecordDTO {

    @Schema(description = "租户id")
    private String tenantId;
}
