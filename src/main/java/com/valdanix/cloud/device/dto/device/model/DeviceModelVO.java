/*
 * Holds a device model for reading back. It has the same fields as DeviceModelDTO, plus the names
 * of its device type and factory and the linked knowledge bases as objects.
 */
package com.valdanix.cloud.device.dto.device.model;

import com.valdanix.cloud.device.dto.knowledge.KnowledgeBaseVO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality includes the inherited base fields, as in DeviceModelDTO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceModelVO extends AbstractBaseTenantDTO {

    @Schema(description = "设施类型Id")
    private String deviceTypeId;

    @Schema(description = "设施类型名称")
    private String deviceTypeName;

    @Schema(description = "设备型号")
    private String modelCode;

    @Schema(description = "数据状态阈值")
    private Integer dataStatusThreshold;

    @Schema(description = "是否心跳监测")
    private Boolean heartbeat;

    @Schema(description = "心跳包频率")
    private Integer heartbeatRate;

    @Schema(description = "厂家ID")
    private String factoryId;

    @Schema(description = "设备厂商名称")
    private String factoryName;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "协议类型")
    private String protocolType;

    @Schema(description = "知识库关联Ids")
    private String knowledgeBaseIds;

    /**
     * This sits alongside the raw knowledgeBaseIds string, and nothing in this class keeps the two
     * in step.
     */
    @Schema(description = "知识库")
    private List<KnowledgeBaseVO> knowledgeBases;

}
