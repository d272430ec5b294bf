package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 排班保存
 */
@Data
@Schema(description = "排班保存")
public class ScheduleSaveUpdateDTO {

    @Schema(description = "租户ID")
    private String tenantId;
}
