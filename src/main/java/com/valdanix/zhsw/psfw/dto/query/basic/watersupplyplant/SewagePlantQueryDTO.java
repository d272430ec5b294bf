/*
 * Query for sewage plant monitoring data: a tenant, a time window, and either one factor code or a
 * list of codes. The bounds are plain strings in yyyy-MM-dd HH:mm:ss form and are not parsed here.
 */
package com.valdanix.zhsw.psfw.dto.query.basic.watersupplyplant;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 排水服务：污水厂数据查询条件
 */
@Data
public class SewagePlantQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    private String endTime;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子编码集合")
    private List<String> factorCodes;
}
