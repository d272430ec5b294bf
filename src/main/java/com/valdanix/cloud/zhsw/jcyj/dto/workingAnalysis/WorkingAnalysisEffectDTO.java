/*
 * Describes one facility's monthly result: electricity used, water discharged, energy per ton of
 * water, per-device detail and a best/worst label. Lombok generates accessors and constructors,
 * and the all-args constructor follows field order, so reordering fields changes its signature.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.workingAnalysis;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class WorkingAnalysisEffectDTO implements Serializable {

    @Schema(description = "id")
    private String id;

    @Schema(description = "月份")
    private String month;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施name")
    private String facilityName;

    @ApiModelProperty("耗电量（kwh)")
    private Double electricityConsumption;

    @ApiModelProperty("排水量（m³）")
    private Double waterConsumption;

    /**
     * Only stored here; nothing in this class derives it from the two consumption fields.
     */
    @ApiModelProperty("吨水总能耗（kw/m³）")
    private Double energyConsumption;

    @ApiModelProperty("设备、频率")
    private List<WorkingAnalysisEffectSubDTO> subDTOList;

    @ApiModelProperty("吨水总能耗（kw/m³）最佳、最差")
    private String energyConsumptionAssess;
}
