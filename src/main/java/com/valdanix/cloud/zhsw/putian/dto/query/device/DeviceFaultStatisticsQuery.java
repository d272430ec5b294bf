/*
 * Carries the filters for a device fault statistics request: caller and tenant ids, a start and
 * end timestamp, a facility type, facility ids and a time type code, with accessors from Lombok
 * @Data.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class DeviceFaultStatisticsQuery {
    private String userId;

    private String tenantId;

    @Schema(description = "开始时间时间戳")
    private Long startTimeLong;

    @Schema(description = "结束时间时间戳")
    private Long endTimeLong;

    @Schema(description = "设施类型")
    private String facilityTypeCode;

    /**
     * As a Set, it holds each facility id at most once.
     */
    @Schema(description = "设施ids")
    private Set<String> facilityIds;

    @Schema(description = "时间类型 见TimeTypeEnum")
    private Integer timeType;
}
