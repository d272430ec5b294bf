/*
 * Holds medicine consumption analysis results for a chart: a map from string keys to lists of
 * numbers, and the time-axis labels; it is Serializable.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 药剂用量分析 dto
 */
@Data
public class MedicineConsumptionAnalysisDTO implements Serializable {

    @Schema(description = "数据")
    private Map<String, List<Double>> consumptionData;

    @Schema(description = "横坐标时间轴")
    private List<String> timeList;

}
