/*
 * Bundles daily or monthly usage results for charting, with detail entries keyed by string and the
 * time labels that form the horizontal axis.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 查询日/月用药量
 */
@Data
public class MedicineUsageAmountAnalysisDTO implements Serializable {
    @Schema(description = "数据")
    private Map<String, MedicineUsageAmountAnalysisDetailDTO> amountData;
    @Schema(description = "横坐标时间轴")
    private List<String> timeList;
}
