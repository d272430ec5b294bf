/*
 * Groups service population and area with nested supply and sewage asset summaries into one
 * response object; Lombok @Data generates accessors and value equality.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "集团驾驶舱--资产统计")
@Data
public class AssetStatisticsDTO {

    @Schema(description = "服务人口")
    private Integer servicePopulation;

    @Schema(description = "服务面积")
    private Double serviceArea;


    @Schema(description = "供水资产信息")
    private SupplyAssetStatisticsDTO supplyAssetStatisticsDTO;


    @Schema(description = "污水资产信息")
    private SewageAssetStatisticsDTO sewageAssetStatisticsDTO;

}
