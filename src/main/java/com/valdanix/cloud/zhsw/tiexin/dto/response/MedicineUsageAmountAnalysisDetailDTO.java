package com.valdanix.cloud.zhsw.tiexin.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 单条（水站-药剂）用药量序列
 */
@Data
public class MedicineUsageAmountAnalysisDetailDTO implements Serializable {
    /**
     * One value per entry of timeList; null where a period has no record.
     */
    @Schema(description = "用药量")
    private List<Double> data;
    @Schema(description = "合计")
    private Double total;
}
