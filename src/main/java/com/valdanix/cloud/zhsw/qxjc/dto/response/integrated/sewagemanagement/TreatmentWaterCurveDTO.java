/*
 * Represents a single point of a treated-water series; time, tong, huan and capacity are strings,
 * so whoever fills them decides their formatting.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description 处理水量大小
 */
@Data
public class TreatmentWaterCurveDTO {

    @Schema(description = "时间")
    private String time;

    /**
     * Boxed Double, so a point with no volume can stay null.
     */
    @Schema(description = "处理水量")
    private Double dealWater;

    @Schema(description = "同比")
    private String tong;

    @Schema(description = "环比")
    private String huan;

    @Schema(description = "污水设计处理能力")
    private String supplyCapacity;
}
