/*
 * Holds filters for monthly sewage-plant data by tenant, user and time range, plus the export
 * settings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "污水厂月度数据查询")
public class SewagePlantMonthDataQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    /**
     * startTime and endTime are plain Strings, and this class does not fix their format.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "导出名称")
    private String fileName;
}
