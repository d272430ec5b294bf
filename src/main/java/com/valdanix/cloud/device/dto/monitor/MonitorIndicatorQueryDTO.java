/*
 * Carries the filter fields of a monitor-indicator query: five optional strings and a set of IDs,
 * with Lombok @Data generating the getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.monitor;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

@Data
@Schema(description = "监测指标-查询")
public class MonitorIndicatorQueryDTO {
    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "指标名称")
    private String name;

    @Schema(description = "设施类型")
    private String facilityType;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "因子类型-采集周期")
    private String collectFrequency;

    @Schema(description = "ID集合")
    private Set<String> ids;
}
