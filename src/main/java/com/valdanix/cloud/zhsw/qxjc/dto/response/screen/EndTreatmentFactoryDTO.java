/*
 * Load figures for a sewage treatment plant, held as BigDecimal: treated volume, design capacity
 * and load rate. The same type nests a list of plants and a list of recommendation strings.
 * Generated equals treats a loadRate of 90.0 and 90.00 as unequal, because BigDecimal.equals
 * compares scale too.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 末端处理厂负荷
 */
@Data
public class EndTreatmentFactoryDTO {

    @Schema(description = "污水厂id")
    private String id;

    @Schema(description = "污水厂名称")
    private String name;

    @Schema(description = "处理量(万吨)")
    private BigDecimal handlingCapacity;

    @Schema(description = "设计处理能力(万吨)")
    private BigDecimal processingCapacity;

    @Schema(description = "负荷率(%)")
    private BigDecimal loadRate;

    @Schema(description = "各污水厂")
    private List<EndTreatmentFactoryDTO> list;

    @Schema(description = "建议(负荷率超过90%的污水厂)")
    private List<String> recommendation;
}
