/*
 * Collects the filters for a historical rainfall query and its export, adding to the fields
 * inherited from BaseQuery. Equality and hashCode include those inherited fields because callSuper
 * is true. Each bound comes as a start/end pair of boxed values, and either end of a pair may be
 * null.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.qxjc.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @description 历史降雨表查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class HistoricalRainfallQueryDTO extends BaseQuery {

    @Parameter(description = "租户id")
    private String tenantId;

    @Parameter(description = "降雨时间开始")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime startTime;

    @Parameter(description = "降雨时间结束")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime endTime;

    @Schema(description = "频率（几年一遇）")
    private Integer frequency;

    @Schema(description = "历时开始")
    private Integer durationStart;

    @Parameter(description = "历时结束")
    private Integer durationEnd;

    @Parameter(description = "累计雨量开始")
    private Integer totalRainfallStart;

    @Parameter(description = "累计雨量结束")
    private Integer totalRainfallEnd;

    @Parameter(description = "最大小时雨量开始")
    private Integer maxHourRainfallStart;

    @Parameter(description = "最大小时雨量结束")
    private Integer maxHourRainfallEnd;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    private String ids;

    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    private String fileName;
}
