/*
 * Groups per-type engineering statistics in a list of EngineeringTypeDTO and adds grand totals: an
 * integer project count, plus a growth rate and repaired mileage carried as preformatted strings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.engineering;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.util.List;

/**
 * The totals are set separately from typeList, so nothing in this class keeps them consistent with
 * the list.
 */
@Data
@Schema(description = "工程分类统计dto")
public class EngineeringClassificationStatisticsDTO {

    /** 工程类型统计列表 */
    @Schema(description = "工程类型统计列表")
    private List<EngineeringTypeDTO> typeList;

    /** 合计工程数量 */
    @Schema(description = "合计工程数量")
    private Integer totalEngineeringCount;

    /** 合计同比增长率 */
    @Schema(description = "合计同比增长率")
    private String totalGrowthRate;

    /** 合计修复里程 */
    @Schema(description = "合计修复里程")
    private String totalRepairBuiltMileage;

}
