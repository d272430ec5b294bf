/*
 * Filters sewage plant data by tenant, company, facilities, time range, time type and factor
 * codes. Facility and factor each come both as a single value and as a list. The time bounds are
 * strings in yyyy-MM-dd HH:mm:ss form.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.basic.watersupplyplant;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 污水厂数据查询
 */
@Data
@Schema(description = "污水厂数据查询")
public class SewagePlantQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "水务公司id")
    private String companyId;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施id集合")
    private List<String> facilityIds;

    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    private String endTime;

    @Schema(description = "时间类型")
    private Integer timeType;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子编码集合")
    private List<String> factorCodes;
}
