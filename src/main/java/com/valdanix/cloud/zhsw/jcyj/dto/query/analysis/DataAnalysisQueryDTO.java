/*
 * Adds gate and pump station analysis filters to BaseQuery's paging and sorting: facility, period,
 * time range, station type, monitoring item, collection frequency and export columns. equals and
 * hashCode also cover BaseQuery's fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.analysis;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 闸泵站数据分析查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "数据分析查询")
public class DataAnalysisQueryDTO extends BaseQuery {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String deviceName;

    @Schema(description = "周期 1 日 2 月")
    private Integer period;

    /**
     * Per the schema, both bounds are epoch milliseconds, not date strings.
     */
    @Schema(description = "开始时间(毫秒)")
    private Long startTime;

    @Schema(description = "结束时间(毫秒)")
    private Long endTime;

    @Schema(description = "闸泵站类型")
    private Integer type;

    @Schema(description = "监测项编码")
    private String monitorItemCode;

    @Schema(description = "采集频率")
    private String collectFrequency;

    @Schema(description = "导出列")
    private String columnJson;
}
