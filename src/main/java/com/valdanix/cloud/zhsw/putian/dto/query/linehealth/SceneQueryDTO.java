/*
 * Holds the filters for querying scenes by tenant, scene code and scene name. Lombok @Data
 * generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SceneQueryDTO {

    private String tenantId;

    @Schema(description = "场景编码")
    private String sceneCode;

    @Schema(description = "场景名称")
    private String sceneName;
}
