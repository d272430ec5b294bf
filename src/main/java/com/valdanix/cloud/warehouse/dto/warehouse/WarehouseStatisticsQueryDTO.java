/*
 * Holds the filter criteria for a warehouse statistics query as a Lombok data bean, with
 * accessors, equals and toString generated from its fields; the two update dates bound a date
 * range and ids carries a set of identifiers.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.Parameter;

import java.time.LocalDate;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description: 仓库统计查询条件
 */

@Data
public class WarehouseStatisticsQueryDTO {

    @Parameter(description = "仓库名称")
    private String warehouseName;

    @Parameter(description = "仓库名称")
    private String warehouseId;

    @Parameter(description = "仓库类型Id")
    private String warehouseTypeId;

    @Parameter(description = "物资类型Id")
    private String materialTypeId;

    private Set<String> ids;

    /**
     * Both annotations use yyyy-MM-dd, so the date binds the same way from a JSON body through
     * Jackson and from a request parameter through Spring.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @Parameter(description = "更新时间 开始")
    private LocalDate updateStartDate;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @Parameter(description = "更新时间 结束")
    private LocalDate updateEndDate;

}
