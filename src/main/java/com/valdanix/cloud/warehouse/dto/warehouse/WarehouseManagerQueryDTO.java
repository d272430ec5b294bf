/*
 * Gathers warehouse query criteria with Lombok-generated accessors. No field has a default or
 * validation, so any criterion left unset stays null.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * <p>仓库Query DTO。</p>
 */

@Data
public class WarehouseManagerQueryDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    @Parameter(description = "ID集合")
    private Set<String> ids;

    @Parameter(description = "仓库名称")
    private String warehouseName;

    @Parameter(description = "仓库类型")
    private String warehouseTypeId;

    /**
     * Allows several types at once, next to the single warehouseTypeId above.
     */
    @Parameter(description = "仓库类型IdList")
    private Set<String> warehouseTypeIds;

    /**
     * The schema shows bd09 as an example value, and this class accepts any string.
     */
    @Schema(description = "坐标类型", example = "bd09")
    private String coordinateType;

    @Schema(description = "仓库编码或名称")
    private String warehouseCodeOrName;
}
