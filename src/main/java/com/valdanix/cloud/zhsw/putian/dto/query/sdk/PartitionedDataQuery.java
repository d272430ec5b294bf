/*
 * Holds the inputs for a partition analysis query or export: partition id, name and level, a time
 * range, a year range, and the export settings.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.sdk;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * @Description 分区分析 组件
 */
@Data
public class PartitionedDataQuery {

    private String id;

    @Schema(description = "片区id")
    private String partitionedId;

    @Schema(description = "片区名称")
    private String partitionedName;

    @Schema(description = "片区级别")
    private Integer level;

    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    private LocalDateTime endTime;

    /**
     * Names are packed into one string and separated by commas, not held as a list.
     */
    @Schema(description = "分区名称集合，多个逗号隔开")
    private String partitionedDataNames;

    /**
     * Unlike startTime and endTime, the year bounds are plain strings with no Schema description.
     */
    private String startYear;
    private String endYear;

    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    /**
     * Export field settings, kept as a JSON string.
     */
    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;


}
