/*
 * Time window and optional plant filter for water plant queries. Every field may be left null, and
 * the class fills in no defaults itself.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 水厂查询
 */
@Data
@Schema(description = "水厂查询")
public class WaterWorksQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "水厂id(不填为全部水厂)")
    private String facilityId;

    /**
     * Both times are plain strings, so a value that does not match yyyy-MM-dd HH:mm:ss is not
     * caught when the request is bound.
     */
    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss(不填为当日零点)")
    private String startTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss(不填为当前时间)")
    private String endTime;
}
