/*
 * One point on the sewage plant treated-water curve: a time label with total, domestic and process
 * volumes.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 污水驾驶舱 - 污水厂处理水量曲线 响应DTO
 *
 */
@Data
public class SewagePlantAnalysisCurveDTO {

    /**
     * The time is kept as a String, so its format is whatever the filling code writes.
     */
    @Schema(description = "时间")
    private String time;

    @Schema(description = "总处理水量")
    private Double totalWaterDispose;

    @Schema(description = "生活污水处理水量")
    private Double liveWaterDispose;

    @Schema(description = "工艺污水处理水量")
    private Double industryWaterDispose;
}
