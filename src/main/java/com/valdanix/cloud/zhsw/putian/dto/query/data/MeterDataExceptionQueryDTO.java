/*
 * Holds the filters for fetching exceptions in revenue-system meter collection data, by management
 * unit or units, period type and range, account name or number, and exception type.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 获取系统(营收)采集表数据异常信息查询
 */
@Data
public class MeterDataExceptionQueryDTO {

    @Schema(description = "管理单位id")
    private String manageUnitId;

    @Schema(description = "管理单位ids")
    private Set<String> manageUnitIds;

    @Schema(description = "时间类型 1月 2周")
    private Integer dateType;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "户名")
    private String consName;

    @Schema(description = "户号")
    private String consNo;

    @Schema(description = "异常类型")
    private String exceptionType;

}
