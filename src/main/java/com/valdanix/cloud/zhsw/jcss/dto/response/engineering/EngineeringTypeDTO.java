/*
 * Groups property statistics under one engineering type, so a response nests type, then property,
 * then individual projects, with every level built from Lombok accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.engineering;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * 工程类型统计dto
 */
@Schema(description = "工程类型统计dto")
@Data
public class EngineeringTypeDTO {

    @Schema(description = "工程类型")
    private String tenantId;

    @Schema(description = "工程类型")
    private Integer type;

    @Schema(description = "工程类型名称")
    private String typeStr;

    @Schema(description = "工程性质统计列表")
    private List<EngineeringPropertyDTO> propertyList;
}
