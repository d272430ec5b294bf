/*
 * Response object linking a facility type and a device type to their monitoring items, which are
 * kept as raw JSON text.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.config;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class CommandDispatchMonitorConfigDTO {
    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    /**
     * Held as unparsed text, so callers must parse the JSON themselves.
     */
    @Schema(description = "监测项目json")
    private String monitorJson;
}
