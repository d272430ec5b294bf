/*
 * Query for the comprehensive control screens: tenant and user scope, a type code, one facility,
 * device types given singly or as a set, an inflow/outflow selector for the sewage plant, and a
 * LocalDateTime window.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.Set;

import lombok.Data;

/**
 * 综合管控查询
 */
@Data
public class ComprehensiveControlQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    /**
     * A Set, so repeated ids collapse to one.
     */
    @Schema(description = "设备类型id集合")
    private Set<String> deviceTypeIds;

    /**
     * The schema gives 1 for inflow and 2 for outflow.
     */
    @Schema(description = "污水厂进出水 1进水 2出水")
    private Integer sewageFactoryWaterInOut;

    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    private LocalDateTime endTime;
}
