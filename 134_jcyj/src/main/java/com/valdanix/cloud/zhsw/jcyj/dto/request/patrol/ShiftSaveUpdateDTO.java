package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 班次保存
 */
@Data
@Schema(description = "班次保存")
public class ShiftSaveUpdateDTO {

    @Schema(description = "租户ID")
    private String tenantId;
}
