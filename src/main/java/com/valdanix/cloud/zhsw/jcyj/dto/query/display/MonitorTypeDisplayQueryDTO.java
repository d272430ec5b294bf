/*
 * Carries the filters for a monitor-type display query as a Lombok data class: tenant, user,
 * supply-or-drainage type, managing unit, facility type codes and focus or warning flags, plus
 * several code and id sets that carry no Schema description.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.display;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include the fields inherited from BaseQuery, so two
 * queries that differ only there are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class MonitorTypeDisplayQueryDTO extends BaseQuery {

    /**
     * 租户id
     */
    @Schema(description = "租户id")
    private String tenantId;

    /**
     * 用户id
     */
    @Schema(description = "用户id")
    private String userId;

    /**
     * 类型 1 供水 2 排水
     */
    @Schema(description = "类型 1 供水 2 排水")
    private Integer type;

    /**
     * 管理单位id
     */
    @Schema(description = "管理单位id")
    private String manageUnitId;

    /**
     * 基础设施类型编码
     */
    @Schema(description = "基础设施类型编码")
    private String facilityTypeCodes;

    /**
     * 是否关注
     */
    @Schema(description = "是否关注")
    private Boolean isFocus;

    /**
     * 是否预警
     */
    @Schema(description = "是否预警")
    private Boolean isWarning;

    /**
     * 真实设施编码
     */
    private Set<String> realFacilityCodes;
    /**
     * 真实监测项目编码
     */
    private Set<String> realMonitorCodes;

    /**
     * Set of managing unit ids, held alongside the single manageUnitId above.
     */
    private Set<String> manageUnitIds;

    /**
     * Set of facility ids that has no Schema description, like the code sets above.
     */
    private Set<String> focusFacilityIds;
}
