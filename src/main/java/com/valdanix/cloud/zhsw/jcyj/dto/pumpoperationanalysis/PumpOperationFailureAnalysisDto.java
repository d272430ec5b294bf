/*
 * Carries one pump failure-analysis row: the facility and device, an upload time, measured current
 * and flow beside their standard values, deviation percentages and the thresholds for them. Lombok
 * generates accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.pumpoperationanalysis;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PumpOperationFailureAnalysisDto extends AbstractBaseTenantDTO<Object> {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施Code")
    private String facilityCode;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * Held as text, so no date parsing happens here.
     */
    @Schema(description = "上传时间")
    private String uploadTime;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备code")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "频率（HZ）")
    private Double frequency;

    @Schema(description = "泵电流（A)")
    private Double pumpCurrent;

    @Schema(description = "泵标准电流（A)")
    private Double pumpStandardCurrent;

    @Schema(description = "电流偏差幅度（%）")
    private Double currentDeviationAmplitude;

    @Schema(description = "泵站流速（m³/H)")
    private Double pumpFlowVelocity;

    @Schema(description = "泵站标准流速（A)")
    private Double pumpStandardFlowVelocity;

    @Schema(description = "泵站流速偏差幅度（%）")
    private Double flowVelocityDeviationAmplitude;

    @Schema(description = "排序号")
    private Integer orderIndex;

    /**
     * Both thresholds are carried on each row, next to the deviation percentages they pair with.
     */
    @Schema(description = "电流偏差幅度阈值（%）")
    private Double currentDeviationThreshold;

    @Schema(description = "流速偏差幅度阈值（%）")
    private Double velocityDeviationThreshold;
}
