/*
 * Response body carrying counts of production resources: water sources, supply plants, sewage
 * plants, and supply, sewage and raw-water pump stations.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class ProductResourceDTO {

    @Schema(description = "水源地数量")
    private Integer waterSourceCount;

    @Schema(description = "供水厂数量")
    private Integer supplyWaterCount;

    @Schema(description = "污水厂数量")
    private Integer sewageCount;

    @Schema(description = "供水泵站数量")
    private Integer supplyPumpCount;

    @Schema(description = "污水泵站数量")
    private Integer sewagePumpCount;

    @Schema(description = "原水泵站")
    private Integer originPumpCount;

}
