/*
 * Response object for carbon source dosing analysis that pairs predicted and actual total doses
 * with predicted and actual dose curves given as time-value lists.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import com.valdanix.cloud.zhsw.putian.dto.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @description: 智能碳源分析
 */
@Data
public class IntelligentCarbonSourceAnalyseDTO {

    /**
     * Totals are held as String, so any numeric formatting is done before they are set.
     */
    @Schema(description = "预测总药量")
    private String predictedTotalDose;

    @Schema(description = "实际总药量")
    private String actualTotalDose;

    @Schema(description = "预测加药量曲线")
    private List<CommonTimeValueDTO> predictedDoseDtaList;

    @Schema(description = "实际加药量曲线")
    private List<CommonTimeValueDTO> actualDoseDtaList;

}
