/*
 * Holds one facility's monthly inflow and outflow volumes and water-quality readings, keyed by
 * facility id and year-month; Lombok generates the accessors, equals, hashCode, toString and the
 * no-argument constructor.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Schema(description = "污水厂月数据保存更新dto")
public class SewagePlantMonthDataSaveOrUpdateDTO {
    private String id;
    private String tenantId;
    private String userId;


    @Schema(description = "设施id")
    private String facilityId;


    /**
     * Kept as a plain String with no declared pattern or validation, so its format is set by the
     * caller.
     */
    @Schema(description ="年月")
    private String yearMonth;

    /**
     * Each reading is a boxed Double, so an unset value stays null rather than 0.0, keeping an
     * unmeasured figure distinct from a zero.
     */
    @Schema(description ="进水cod")
    private Double qualityInCod;
    @Schema(description ="进水ph")
    private Double qualityInPh;
    @Schema(description ="进水浊度")
    private Double qualityInZd;
    @Schema(description ="进水量")
    private Double inFlow;
    @Schema(description ="出水cod")
    private Double qualityOutCod;
    @Schema(description ="出水ph")
    private Double qualityOutPh;
    @Schema(description ="出水浊度")
    private Double qualityOutZd;
    @Schema(description ="出水余氯")
    private Double qualityOutYl;
    @Schema(description ="出水氨氮")
    private Double qualityOutAd;
    @Schema(description ="出水总氯")
    private Double qualityOutZl;
    @Schema(description ="出水总氮")
    private Double qualityOutZdan;
    @Schema(description ="出水量")
    private Double outFlow;
}
