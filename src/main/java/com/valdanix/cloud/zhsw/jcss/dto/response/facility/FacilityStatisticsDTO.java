/*
 * Aggregate facility and device counts, plus a per-state breakdown keyed by integer state.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Data;

@Data
public class FacilityStatisticsDTO {

    /**
     * Boxed Long fields stay null until set rather than defaulting to zero.
     */
    @Schema(description = "设施数量")
    private Long facilityCount;
    @Schema(description = "设备数量")
    private Long deviceCount;
    @Schema(description = "各状态数量")
    private Map<Integer, Long> stateCount;
}
