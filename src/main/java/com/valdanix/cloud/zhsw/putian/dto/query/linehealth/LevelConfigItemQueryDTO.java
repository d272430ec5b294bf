/*
 * Holds the filters for querying level-configuration items by tenant, parent configuration id and
 * level name. Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class LevelConfigItemQueryDTO {

    private String tenantId;

    @Schema(description = "等级配置id")
    private String levelConfigId;

    @Schema(description = "等级名称")
    private String levelName;
}
