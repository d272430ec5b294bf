/*
 * Carries one water plant facility's intake, supply and daily supply capacity, with Lombok @Data
 * accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class WaterSupplyPlantDeviceDataDTO {
    @Schema(description = "设施id")
    private String id;

    @Schema(description = "设施名称")
    private String name;

    @Schema(description = "取水量")
    private Double inWatertotal;

    @Schema(description = "供水量")
    private Double outWatertotal;

    /**
     * Its schema gives the unit as ten thousand tonnes per day.
     */
    @Schema(description = "日供水能力（万吨/天）")
    private Double supplyCapacity;

}
