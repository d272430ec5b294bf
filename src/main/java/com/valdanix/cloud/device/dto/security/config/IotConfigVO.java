/*
 * Returns one IoT device configuration record to API clients, adding protocol, device number,
 * configuration content, operator and sync time to the tenant and time fields inherited from
 * AbstractBaseTenantTimeDTO.
 */
package com.valdanix.cloud.device.dto.security.config;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantTimeDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.Map;

import lombok.Data;

@Data
public class IotConfigVO extends AbstractBaseTenantTimeDTO {
    @Schema(description = "物联协议编码")
    private String iotProtocol;

    @Schema(description = "物联设备编号")
    private String iotCode;

    @Schema(description = "物联ID=物联协议编码+物联设备号")
    private String iotId;

    /**
     * Held as a generic map, so Jackson writes the configuration as a nested JSON object.
     */
    @Schema(description = "配置内容")
    private Map<String, Object> configJson;

    @Schema(description = "操作人ID")
    private String operatorId;

    @Schema(description = "操作人姓名")
    private String operatorName;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "同步时间")
    private Date syncTime;
}
