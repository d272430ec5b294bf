/*
 * Map display configuration for one organization, holding a sort position and a list of
 * facility-type settings, each a GisMapTypeDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "地图展示配置")
public class GisMapDisplayConfigDTO {

    @Schema(description = "组织机构id")
    private String orgId;

    @Schema(description = "组织机构名称")
    private String orgName;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "设施类型配置")
    private List<GisMapTypeDTO> types;
}
