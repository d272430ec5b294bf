/*
 * Holds the filters for querying line-health categories. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class CategoryQueryDTO {

    private String tenantId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "业务类型编码")
    private String businessTypeCode;

    /**
     * Boxed Boolean, so null stays distinct from false.
     */
    @Schema(description = "是否默认")
    private Boolean isDefault;

    @Schema(description = "场景id")
    private String sceneId;
}
