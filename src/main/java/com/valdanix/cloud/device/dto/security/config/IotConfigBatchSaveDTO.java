/*
 * Carries a batch request that applies one configuration map to a set of IoT device codes under a
 * single protocol, together with tenant and operator identifiers.
 */
package com.valdanix.cloud.device.dto.security.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;
import java.util.Set;

import lombok.Data;

@Data
public class IotConfigBatchSaveDTO {
    private String tenantId;
    @Schema(description = "操作人ID")
    private String operatorId;

    @Schema(description = "物联协议编码")
    private String iotProtocol;
    @Schema(description = "物联设备号集合")
    private Set<String> iotCodes;
    @Schema(description = "配置内容")
    private Map<String, Object> configJson;
}
