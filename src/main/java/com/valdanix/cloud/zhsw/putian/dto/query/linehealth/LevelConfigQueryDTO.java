/*
 * Holds the filters for querying level configurations by tenant, code, name, enabled flag, scene
 * and business type. Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class LevelConfigQueryDTO {

    private String tenantId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * Boxed Boolean, so it can stay null.
     */
    @Schema(description = "是否启用")
    private Boolean enable;

    @Schema(description = "场景id")
    private String sceneId;

    @Schema(description = "业务类型id")
    private String businessTypeCode;
}
