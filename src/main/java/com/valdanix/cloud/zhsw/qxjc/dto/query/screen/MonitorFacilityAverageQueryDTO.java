/*
 * Filters the per-facility average of one monitoring item within a tenant, on top of the shared
 * BaseQuery fields. Because of callSuper = true, equals and hashCode also compare those inherited
 * fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class MonitorFacilityAverageQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "设施id集合")
    private List<String> facilityIds;

    @Schema(description = "监测项目")
    private String monitorItemCode;

}
