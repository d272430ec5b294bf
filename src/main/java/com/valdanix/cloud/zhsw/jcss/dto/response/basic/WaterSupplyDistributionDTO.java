/*
 * Response DTO pairing a water source's code and name with its supplying plants as name–value
 * entries and a total; Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "水源地供应水厂分布dto")
public class WaterSupplyDistributionDTO {
    @Schema(description = "水源地编码")
    private String code;
    @Schema(description = "水源地名称")
    private String name;
    @Schema(description = "供应水厂列表")
    private List<NameValueDTO> waterSupplyPlants;
    @Schema(description = "总供水量")
    private Double totalWaterSupply;
}
