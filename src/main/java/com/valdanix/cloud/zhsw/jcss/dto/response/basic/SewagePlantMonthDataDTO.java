/*
 * Holds one facility's water-quality readings and flow volumes for a single month as a response
 * payload, with inflow and outflow measures in separate fields and no logic of its own.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and equals and hashCode also compare the fields inherited from
 * BaseDTO, so two records match only when both parts agree.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "污水厂月数据dto")
public class SewagePlantMonthDataDTO extends BaseDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * Kept as free text, and nothing here checks its format.
     */
    @Schema(description = "年月")
    private String yearMonth;

    /**
     * The measures use boxed Double, so a missing reading stays null instead of defaulting to
     * zero.
     */
    @Schema(description = "进水cod")
    private Double qualityInCod;

    @Schema(description = "进水ph")
    private Double qualityInPh;

    @Schema(description = "进水浊度")
    private Double qualityInZd;

    @Schema(description = "进水量")
    private Double inFlow;

    @Schema(description = "出水cod")
    private Double qualityOutCod;

    @Schema(description = "出水ph")
    private Double qualityOutPh;

    @Schema(description = "出水浊度")
    private Double qualityOutZd;

    @Schema(description = "出水余氯")
    private Double qualityOutYl;

    @Schema(description = "出水氨氮")
    private Double qualityOutAd;

    @Schema(description = "出水总氯")
    private Double qualityOutZl;

    @Schema(description = "出水总氮")
    private Double qualityOutZdan;

    @Schema(description = "出水量")
    private Double outFlow;

}
