/*
 * Filters tenant-scoped pump station threshold configuration queries by station name, code and a
 * set of facility ids.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class PumpStationThresholdConfQueryDTO extends BaseTenantQueryDTO {
    @Schema(description = "泵站名称")
    private String name;

    @Schema(description = "泵站编码")
    private String code;

    @Schema(description = "泵站ids")
    private List<String> facilityIds;

    /**
     * A single id to leave out, unlike the facilityIds list.
     */
    @Schema(description = "不等于该泵站id")
    private String facilityIdNe;
}
