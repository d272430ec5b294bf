package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @description: 污水厂处理水量信息
 **/
@Data
@Schema(description = "污水厂处理水量信息")
public class SewageDealWaterInfoDTO {

    /**
     * 污水厂设施id
     */
    @Schema(description = "污水厂设施id")
    private String facilityId;

    /**
     * 污水厂名称
     */
    @Schema(description = "污水厂名称")
    private String facilityName;

    /**
     * 日处理能力(万吨)
     */
    @Schema(description = "日处理能力(万吨)")
    private Double supplyCapacity;

    /**
     * 处理水量
     */
    @Schema(description = "处理水量")
    private Double dealTotalWater;

    /**
     * 出水水质合格率
     */
    @Schema(description = "出水水质合格率")
    private Double outWaterQuality;

    /**
     * 出水水质
     */
    @Schema(description = "出水水质")
    private String outWaterPass;
}
