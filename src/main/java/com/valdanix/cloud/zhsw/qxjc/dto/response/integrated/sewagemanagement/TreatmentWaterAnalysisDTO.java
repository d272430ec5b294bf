/*
 * Groups one sewage plant's name and design capacity with a list of daily treated-volume entries;
 * @Data supplies accessors and value equality.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * @Description 处理水量分析
 */
@Data
@Schema(description = "污水厂处理水量分析")
public class TreatmentWaterAnalysisDTO {

    @Schema(description = "污水厂名称")
    private String sewagePlantName;

    /**
     * Capacity is stored as text, so callers must parse it before doing any arithmetic.
     */
    @Schema(description = "污水设计处理能力")
    private String supplyCapacity;

    @Schema(description = "日处理水量列表")
    private List<DealWaterTodayDTO> dealWaterTodayList;
}
