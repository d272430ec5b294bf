package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @description: 供水相关资产统计DTO
 **/
@Data
@Schema(description = "供水相关资产统计")
public class SupplyAssetStatisticsDTO {

    /**
     * 供水厂数量
     */
    @Schema(description = "供水厂数量")
    private Integer waterSupplyCount;

    /**
     * 总供水能力
     */
    @Schema(description = "总供水能力")
    private Double totalWaterSupplyCapacity;

    /**
     * 供水管网总长度
     */
    @Schema(description = "供水管网总长度")
    private Double lineLength;
}
