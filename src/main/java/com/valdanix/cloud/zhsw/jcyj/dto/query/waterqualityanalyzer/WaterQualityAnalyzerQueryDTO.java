/*
 * Carries the filter criteria for a water-quality analyzer query as a Swagger-documented bean
 * extending BaseQuery. Lombok generates its accessors, and its equality also compares the
 * inherited BaseQuery fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.waterqualityanalyzer;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "水质分析查询DTO")
public class WaterQualityAnalyzerQueryDTO extends BaseQuery {

    @Schema(description = "设施类型编码")
    private Set<String> facilityTypeCodes;

    @Schema(description = "管理单位id集合")
    private Set<String> manageUnitIds;

    @Schema(description = "监测项codes")
    private Set<String> monitorItemCodes;

    @Schema(description = "是否正在报警")
    private Boolean onAlarm;

    @Schema(description = "设施名称")
    private String facilityNameLike;

    @Schema(description = "报警时段周期类型 WaterQualityAnalyzerAlarmFrequencyEnum")
    private Integer alarmFrequencyKey;

    /**
     * Jackson reads and writes both day bounds as yyyy-MM-dd in GMT+8, so a bare day becomes
     * midnight of that day in UTC+8 rather than in the server's own zone.
     */
    @Schema(description = "日期-开始")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date startDay;

    @Schema(description = "日期-结束")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date endDay;
}
