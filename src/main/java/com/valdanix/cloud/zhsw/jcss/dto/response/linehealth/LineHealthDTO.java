/*
 * Holds one pipe segment's health data for a response: its identity, tenant and division,
 * material, diameter and age, plus its fullness warning threshold beside the latest fullness
 * reading.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class LineHealthDTO {
    @Schema(description = "编号")
    private String code;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "材质")
    private String lineTexture;

    @Schema(description = "管径")
    private Double ds;

    @Schema(description = "管龄")
    private Integer lineAge;

    /**
     * The threshold and the last reading are both strings, so they must be parsed before they can
     * be compared as numbers.
     */
    @Schema(description = "管段充溢度预警阈值")
    private String fullThresholdValue;

    @Schema(description = "最后充溢度值")
    private String lastFull;

    @Schema(description = "行政区划id")
    private String divisionId;

}
