/*
 * Extends the alarm definition DTO with display values: rule type, alarm type and push platform
 * type names, linked knowledge bases and resource IDs.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import com.valdanix.cloud.device.dto.knowledge.KnowledgeBaseVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class AlarmDefinitionVO extends AlarmDefinitionDTO {

    @Schema(description = "规则类型名称")
    private String definitionTypeName;

    @Schema(description = "报警类型名称")
    private String alarmTypeName;

    @Schema(description = "推送平台类型名称集合")
    private String pushPlatformTypeNames;

    @Schema(description = "知识库")
    private List<KnowledgeBaseVO> knowledgeBases;

    @Schema(description = "资源IDs")
    private Set<String> resourceIds;

}
