/*
 * Holds the parameters of a facility upstream query; Lombok generates accessors and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Set;

/**
 * Equality and hash code cover only these four fields.
 */
@Data
@EqualsAndHashCode(of = {"tenantId", "facilityId", "monitorCodes", "filterFacilityTypes"})
@ToString
public class FacilityUpstreamQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "设施id")
    private String facilityId;

    // Set equality compares contents, not order.
    @Schema(description = "监测项目")
    private Set<String> monitorCodes;

    @Schema(description = "过滤基础设施类型")
    private Set<String> filterFacilityTypes;
}
