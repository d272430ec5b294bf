/*
 * Holds the filters for querying intelligent carbon-source dosing records: one plant or a set of
 * plants, a time window, monitoring item codes, and tenant, user and permitted division and
 * organization scopes, with Lombok generating accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 智能碳源投加记录查询
 */
@Data
public class IntelligentCarbonSourceInputRecordQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "水厂id")
    private String plantId;

    @Schema(description = "水厂id集合")
    private Set<String> plantIds;

    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime startTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime endTime;

    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;

    @Schema(description = "监测项目编码集合")
    private Set<String> monitorItemCodes;
}
