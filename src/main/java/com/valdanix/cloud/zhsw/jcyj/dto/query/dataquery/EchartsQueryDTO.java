/*
 * Describes a chart query for one facility, device, factor or OPC code. It carries a timestamp
 * range, a TimeTypeEnum code, a sampling interval in minutes, optional explicit time periods as
 * DataTimeDTO entries, and export columns as a JSON string.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery;

import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataTimeDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 曲线图查询
 */
@Data
@Schema(description = "曲线图查询")
public class EchartsQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "监测项编码")
    private String monitorItemCode;

    @Schema(description = "采集频率")
    private String collectFrequency;

    @Schema(description = "开始时间戳")
    private Long startTime;

    @Schema(description = "结束时间戳")
    private Long endTime;

    @Schema(description = "时间类型 TimeTypeEnum")
    private Integer type;

    /**
     * The interval is in minutes per the schema; as an Integer it may also be null.
     */
    @Schema(description = "时间间隔(分钟)")
    private Integer interval;

    @Schema(description = "时间段集合")
    private List<DataTimeDTO> times;

    @Schema(description = "导出列")
    private String columnJson;
}
