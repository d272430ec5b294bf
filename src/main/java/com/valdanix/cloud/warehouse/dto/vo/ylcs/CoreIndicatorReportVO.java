/*
 * Holds one year's reported core urban-greening indicator figures for a tenant, and extends a
 * tenant-scoped base DTO. Lombok generates the accessors, a no-argument and an all-argument
 * constructor, toString, and equals/hashCode, and the class has no logic of its own.
 */
package com.valdanix.cloud.warehouse.dto.vo.ylcs;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * Equality and hash code include the inherited base fields, so two reports with equal figures but
 * different base values are unequal. The all-argument constructor takes only this class's fields,
 * in declaration order, so reordering or adding fields changes its signature.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Schema(description = "核心指标填报vo")
public class CoreIndicatorReportVO extends AbstractBaseTenantDTO {

    // 年份
    @Schema(description = "年份")
    private Integer year;
    // 城市绿地率
    @Schema(description = "城市绿地率")
    private BigDecimal cityGreenLandRate;
    // 城市绿化覆盖率
    @Schema(description = "城市绿化覆盖率")
    private BigDecimal cityGreenCoverageRate;
    // 人均公园绿地面积(㎡/人)
    @Schema(description = "人均公园绿地面积(㎡/人)")
    private BigDecimal averageParkGreenLandArea;
    // 公园服务半径覆盖率
    @Schema(description = "公园服务半径覆盖率")
    private BigDecimal parkServiceRadiusCoverageRate;
    // 城市绿道服务半径覆盖率
    @Schema(description = "城市绿道服务半径覆盖率")
    private BigDecimal cityGreenwayServiceRadiusCoverage;
    // 十万人拥有综合公园数
    @Schema(description = "十万人拥有综合公园数")
    private BigDecimal comprehensiveParkNum;
    // 城市生态廊道达标率
    @Schema(description = "城市生态廊道达标率")
    private BigDecimal cityEcologicalCorridorComplianceRate;
    // 城市生物多样性保护达标率
    @Schema(description = "城市生物多样性保护达标率")
    private BigDecimal cityBiodiversityConservationComplianceRate;
    // 城市林荫路覆盖率
    @Schema(description = "城市林荫路覆盖率")
    private BigDecimal cityBoulevardCoverageRate;
    // 防灾避险绿地设施达标率
    @Schema(description = "防灾避险绿地设施达标率")
    private BigDecimal facilityComplianceRate;
    /**
     * Like the fields above, these indicators are BigDecimal, which keeps exact decimal values,
     * and they stay null until set.
     */
    @Schema(description = "防灾避险绿地设施达标率")
    private BigDecimal solidGreenRate;
    @Schema(description = "防灾避险绿地设施达标率")
    private BigDecimal parkStayRate;
    @Schema(description = "防灾避险绿地设施达标率")
    private BigDecimal areaBlueSpaceRate;
    @Schema(description = "防灾避险绿地设施达标率")
    private BigDecimal aventGreenRate;
    @Schema(description = "防灾避险绿地设施达标率")
    private BigDecimal cityLandProtectRate;
    @Schema(description = "防灾避险绿地设施达标率")
    private BigDecimal historyValueParkRate;
    @Schema(description = "防灾避险绿地设施达标率")
    private BigDecimal treeProtectRate;
    @Schema(description = "防灾避险绿地设施达标率")
    private BigDecimal parkAttendRate;

    /**
     * A field name kept as plain text beside a single rate; nothing in this class ties it to the
     * indicator fields above.
     */
    @Schema(description = "字段名")
    private String fieldName;
    @Schema(description = "字段名")
    private BigDecimal rate;
}
