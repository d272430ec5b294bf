/*
 * Carries the filters for a drainage entity's water usage query: the tenant and user, one drainage
 * entity and a time window, plus the export column layout and file name.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户用水量查询")
public class DrainageEntityWaterQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "排水户id")
    private String drainageEntityId;

    /**
     * startTime and endTime are plain Strings, so nothing here checks their format; whatever
     * parses them sets the accepted pattern.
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
