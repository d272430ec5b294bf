/*
 * Extends the device ledger view with gateway and knowledge-base details; Lombok generates
 * accessors, and equals/hashCode also compare the inherited DeviceEntityVO fields because
 * callSuper is true.
 */
package com.valdanix.cloud.device.dto.device;

import com.valdanix.cloud.device.dto.knowledge.KnowledgeBaseVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 返回-设备台账-基础信息查看VO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Schema(description = "设备台账-基础信息查看VO")
public class DeviceEntityBasicInfoVO extends DeviceEntityVO {

    @Schema(description = "网关信息")
    private DeviceGatewayVO deviceGateway;

    /**
     * Knowledge bases linked to the device's type, kept apart from those linked to its model.
     */
    @Schema(description = "设备类型知识库")
    private List<KnowledgeBaseVO> deviceTypeKnowledgeBases;

    @Schema(description = "设备型号知识库")
    private List<KnowledgeBaseVO> deviceModelKnowledgeBases;
}
