/*
 * Holds the editable fields of a device model for a single tenant, as it extends the tenant-scoped
 * base DTO. Lombok generates its getters, setters and toString.
 */
package com.valdanix.cloud.device.dto.device.model;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set, equals and hashCode also compare the fields inherited from the base DTO, not
 * just those declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceModelDTO extends AbstractBaseTenantDTO {

    @Schema(description = "设施类型ID")
    private String deviceTypeId;

    @Schema(description = "设备型号")
    private String modelCode;

    @Schema(description = "数据状态阈值")
    private Integer dataStatusThreshold;

    @Schema(description = "是否心跳检测")
    private Boolean heartbeat;

    @Schema(description = "心跳包频率")
    private Integer heartbeatRate;

    @Schema(description = "厂家ID")
    private String factoryId;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "协议类型")
    private String protocolType;

    /**
     * The linked knowledge bases are kept as one string of ids, not as a list.
     */
    @Schema(description = "知识库关联Ids")
    private String knowledgeBaseIds;

}
