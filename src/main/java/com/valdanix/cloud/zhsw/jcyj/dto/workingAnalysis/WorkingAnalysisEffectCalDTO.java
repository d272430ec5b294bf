/*
 * Holds one facility's id, name and its list of per-device, per-frequency calculation inputs;
 * Lombok supplies accessors, equals, hashCode and both constructors.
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
public class WorkingAnalysisEffectCalDTO implements Serializable {

    @Schema(description = "id")
    private String id;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施name")
    private String facilityName;

    /**
     * Each entry pairs a device and frequency with start and end consumption values.
     */
    @ApiModelProperty("设备、频率")
    private List<WorkingAnalysisEffectSubCalDTO> subDTOList;

}
