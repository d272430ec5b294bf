/*
 * It has the same four filter fields as the access query, and Lombok generates all accessors.
 */
package com.valdanix.zhsw.device.dto.query.spare;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备服务：备件退回查询条件
 */
@Data
public class SpareBackQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    /**
     * The start and end are raw strings, and nothing here validates them.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
