/*
 * Response body holding three BigDecimal totals for one database: record count, storage in
 * gigabytes and table count, with Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class DataOverviewVO {

    @Schema(description = "数据数量(条)")
    private BigDecimal dataCount;

    @Schema(description = "数据存储量(G)")
    private BigDecimal dataStorage;

    @Schema(description = "表数量(个)")
    private BigDecimal tableCount;

}
