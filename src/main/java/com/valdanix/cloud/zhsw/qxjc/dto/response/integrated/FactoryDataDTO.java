/*
 * Carries one facility's response data; Lombok's @Data generates the accessors, equals, hashCode
 * and toString, and @Schema documents each field for the API.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * @description: 单个水厂
 */
@Data
public class FactoryDataDTO {
    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "基础设施名称")
    private String facilityName;
    /**
     * Stays null until a caller sets it, rather than empty; each entry is a CommonTimeValueDTO
     * time-value pair.
     */
    @Schema(description = "因子数据")
    private List<CommonTimeValueDTO> dataList;
    @Schema(description = "进水水质合格率")
    private Double inWaterPassRate;
    @Schema(description = "出水水质合格率")
    private Double outWaterPassRate;
    /**
     * Held as text, unlike the numeric pass rates above it.
     */
    @Schema(description = "出水水质")
    private String outWaterPass;
    @Schema(description = "出水压力")
    private Double outWaterPressure;
    @Schema(description = "日供水")
    private Double dayOutWater;
    @Schema(description = "日制水")
    private Double dayInWater;
    @Schema(description = "日供水能力(万吨/天)")
    private Double supplyCapacity;
    @Schema(description = "设施出水压力")
    private Double facilityOutWaterPressure;
    /**
     * Wrapper types let an unset status or reading stay null, distinct from a real zero.
     */
    @Schema(description = "运营状态")
    private Integer status;
}
