package com.valdanix.cloud.zhsw.jcyj.dto.waterqualityanalyzer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * description: 报警统计DTO
 */
@Data
@Schema(description = "水质分析-报警统计DTO")
public class WaterQualityAnalyzerAlarmDTO {

    /**
     * key
     */
    @Schema(description = "key")
    private String key;
    /**
     * count
     */
    @Schema(description = "count")
    private Long count;
    /**
     * 管理单位名称
     */
    @Schema(description = "管理单位名称")
    private String manageUnitName;
    /**
     * 报警高频时段
     */
    @Schema(description = "报警高频时段")
    private String highFrequencyPeriod;

}
