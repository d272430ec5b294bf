/*
 * Holds the criteria for looking up material types. Lombok @Data generates getters, setters,
 * equals, hashCode and toString, and the Swagger annotations only document the fields.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * <p>物资类型Query DTO。</p>
 */

@Data
public class MaterialTypeQueryDTO {

    @Schema(description = "编码")
    private String materialCode;

    @Schema(description = "名称")
    private String materialName;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "物资规格")
    private String materialSpecs;

    @Parameter(description = "租户ID")
    private String tenantId;

    /**
     * A Set, so a repeated ID is kept once.
     */
    @Parameter(description = "ID集合")
    private Set<String> ids;

}
