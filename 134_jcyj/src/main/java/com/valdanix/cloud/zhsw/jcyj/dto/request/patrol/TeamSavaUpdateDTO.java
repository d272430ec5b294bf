package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 班组保存
 */
@Data
@Schema(description = "班组保存")
public class TeamSavaUpdateDTO {

    @Schema(description = "租户ID")
    private String tenantId;
}
