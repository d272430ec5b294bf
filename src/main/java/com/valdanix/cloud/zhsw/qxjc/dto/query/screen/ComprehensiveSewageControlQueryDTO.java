/*
 * Query for sewage comprehensive control. It is scoped by tenant, user and district, and filters
 * by district type, drainage household type, a set of device type ids and extra facility
 * conditions, over a LocalDateTime window.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 污水综合管控查询
 */
@Data
public class ComprehensiveSewageControlQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    /**
     * The schema gives 1 for rainwater districts and 2 for sewage districts.
     */
    @Schema(description = "片区类型 1-雨水 2-污水")
    private Integer type;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "排水户类型")
    private Integer drainageType;

    @Schema(description = "设备类型id集合")
    private Set<String> deviceTypeIds;

    /**
     * Extension conditions given as SDK FacilityMapperDTO entries.
     */
    @Schema(description = "设施扩展条件")
    private List<FacilityMapperDTO> facilitySearchDTOList;

    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    private LocalDateTime endTime;
}
