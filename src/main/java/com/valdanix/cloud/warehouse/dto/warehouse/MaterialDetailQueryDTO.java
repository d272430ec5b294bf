/*
 * Collects the filters for querying material list entries: tenant, a set of ids, material type by
 * name, id or id set, warehouse, and a start and end on the update time.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.Parameter;

import java.time.LocalDateTime;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 物资清单查询DTO
 */
@Data
public class MaterialDetailQueryDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    @Parameter(description = "ID集合")
    private Set<String> ids;

    @Parameter(description = "物资类型名称")
    private String materialTypeName;

    @Parameter(description = "物资类型Id")
    private String materialTypeId;

    @Parameter(description = "物资类型Id集合")
    private Set<String> materialTypeIds;

    @Parameter(description = "所属仓库")
    private String warehouseId;

    /**
     * Spring uses the DateTimeFormat pattern when it binds request parameters, and Jackson uses
     * the JsonFormat pattern for JSON bodies; both patterns are the same, so either way accepts
     * the same text.
     */
    @Parameter(description = "更新时间 开始")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateStartTime;

    /**
     * Declared with the same two patterns as the start time, so both bounds parse alike.
     */
    @Parameter(description = "更新时间 结束")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateEndTime;
}
