/*
 * Carries a monitoring-station query by tenant and name.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "监测站点查询")
public class MonitorStationQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "名称")
    private String name;
}
