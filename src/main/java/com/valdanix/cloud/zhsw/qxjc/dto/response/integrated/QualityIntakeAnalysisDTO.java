/*
 * Carries the water-quality part of an intake analysis response, one rate plus a list of
 * time-value points, with Lombok's @Data generating the accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * @description 取水分析--水质
 */
@Data
@Schema(description = "取水分析--水质DTO")
public class QualityIntakeAnalysisDTO {

    /**
     * Boxed Double, so it stays null until set.
     */
    @Schema(description = "进水水质合格率")
    private Double qualityInTakeRate;

    @Schema(description = "因子列表")
    private List<CommonTimeValueDTO> factorData;

}
