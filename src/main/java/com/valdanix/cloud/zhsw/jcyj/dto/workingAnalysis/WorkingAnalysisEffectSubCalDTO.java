/*
 * Holds one device's identity and frequency with paired start and end electricity and water
 * values, nested in the facility-level calculation object's list.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.workingAnalysis;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class WorkingAnalysisEffectSubCalDTO implements Serializable {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备名称")
    private String deviceName;

    @ApiModelProperty("频率")
    private String frequency;

    @ApiModelProperty("耗电量（kwh)")
    private Double electricityConsumptionStart;

    @ApiModelProperty("排水量（m³）")
    private Double waterConsumptionStart;

    @ApiModelProperty("耗电量（kwh)")
    private Double electricityConsumptionEnd;

    @ApiModelProperty("排水量（m³）")
    private Double waterConsumptionEnd;

    /**
     * A Boolean wrapper, so it can be null as well as true or false; per its label, true keeps the
     * data.
     */
    @ApiModelProperty("true时保留数据")
    private Boolean insertFlag;
}
