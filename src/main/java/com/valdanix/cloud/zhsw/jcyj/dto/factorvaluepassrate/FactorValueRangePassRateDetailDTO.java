/*
 * Bundles the detail view of one report row: the pass-range configuration, the day's readings and
 * their daily average. Lombok @Data builds equals and hashCode from these three fields only.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.factorvaluepassrate;

import com.valdanix.cloud.zhsw.jcyj.dto.FactorValueSimpleDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @ClassName: FactorValueRangePassRateDetailDTO
 * @Description: 设备监测项数据区间合格率日报表查看详情DTO
 */
@Schema(description = "设备监测项数据区间合格率日报表查看详情DTO")
@Data
public class FactorValueRangePassRateDetailDTO {

    @Schema(description = "合格区间配置")
    private FactorValuePassRateRangeConfigDTO rangeConfig;

    @Schema(description = "监测数据")
    private List<FactorValueSimpleDTO> factorValues;

    /**
     * This average is stored as given and is not computed from factorValues here.
     */
    @Schema(description = "日平均值")
    private Double dayAvg;
}
