/*
 * Holds the optional filters for querying stock change records: an update-date range, change type,
 * material, tenant, warehouse, warehouse type, material type and a set of record IDs. Lombok @Data
 * generates getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.Parameter;

import java.time.LocalDate;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 库存变动记录查询DTO
 */
@Data
public class MaterialOperateRecordQueryDTO {
    @Parameter(description = "更新时间 开始")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate updateStartDate;

    @Parameter(description = "更新时间 结束")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate updateEndDate;

    /**
     * The change type is a plain String, so nothing here checks that it matches a ChangeStatusEnum
     * value.
     */
    @Parameter(description = "变动类型 枚举 ChangeStatusEnum")
    private String changeStatus;

    @Parameter(description = "物资Id")
    private String materialDetailId;

    @Parameter(description = "租户ID")
    private String tenantId;

    @Parameter(description = "ID集合")
    private Set<String> ids;

    @Parameter(description = "仓库Id")
    private String warehouseId;

    @Parameter(description = "仓库类型Id")
    private String warehouseTypeId;

    @Parameter(description = "物资类型Id")
    private String materialTypeId;
}
