package com.valdanix.cloud.zhsw.qxjc.dto.response.water;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 水位报警分析 DTO
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "水位报警分析")
public class WaterWarnAnalysisDTO extends BaseDTO {


    /**
     * 预警时间
     */
    @Schema(description = "预警时间")
    private String warnTime;

    /**
     * 报警总数
     */
    @Schema(description = "报警总数")
    private Long totalWarnCount;

    /**
     * 一级报警数量
     */
    @Schema(description = "一级报警")
    private Long oneLevelWarn;

    /**
     * 二级报警数量
     */
    @Schema(description = "二级报警")
    private Long twoLevelWarn;



}
