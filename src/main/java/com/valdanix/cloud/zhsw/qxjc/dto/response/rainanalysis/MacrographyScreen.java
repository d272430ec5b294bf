/*
 * Bundles the macro-view screen response, pairing a list of per-area entries with tallies, a coded
 * conclusion and nested drainage and runoff figures; Lombok generates the accessors and an
 * equality that includes BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 宏观大屏对象
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "宏观大屏对象")
public class MacrographyScreen extends BaseDTO {

    @Schema(description = "片区信息")
    private List<AreaWaterAbilityDTO> areas;

    @Schema(description = "总数")
    private Double total;

    @Schema(description = "安全数")
    private Double safe;

    @Schema(description = "存在风险数")
    private Double risk;

    @Schema(description = "积涝数")
    private Double serious;

    @Schema(description = "结论名称")
    private String info;

    /**
     * The schema text gives status codes 1 to 5, and info holds the matching name, but nothing in
     * this class keeps the two in step.
     */
    @Schema(description = "结论 1无积涝风险 2存在局部积涝风险 3积涝情况不严重 4存在局部积涝 5积涝严重")
    private Integer status;

    @Schema(description = "能力分析")
    private String abilityAnalysis;

    @Schema(description = "排水能力")
    private LineDrainageCapacity lineDrainageCapacity;

    @Schema(description = "总径流")
    private LineRunOff lineRunOff;
}
