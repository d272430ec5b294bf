package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @description: 污水资产统计
 **/
@Data
@Schema(description = "污水资产统计")
public class SewageAssetStatisticsDTO {

    /**
     * 污水厂数量
     */
    @Schema(description = "污水厂数量")
    private Integer sewagePlantCount;

    /**
     * 总处理水能力
     */
    @Schema(description = "总处理水能力")
    private Double totalDealWaterCapacity;

    /**
     * 污水管网总长度
     */
    @Schema(description = "污水管网总长度")
    private Double lineLength;
}
