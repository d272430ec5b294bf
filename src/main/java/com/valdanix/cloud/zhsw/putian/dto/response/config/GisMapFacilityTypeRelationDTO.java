/*
 * One facility type entry in an organisation's GIS map setup for a water tab, carrying show,
 * search and default-selection flags, an icon and a sort position; GisMapTypeDTO holds a list of
 * these.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.config;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class GisMapFacilityTypeRelationDTO {
    @Schema(description = "组织机构id")
    private String orgId;

    @Schema(description = "组织机构名称")
    private String orgName;

    @Schema(description = "原水/污水/供水tab 1原水2污水3供水")
    private Integer type;

    @Schema(description = "设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "是否展示")
    private Boolean isShow;

    @Schema(description = "是否查询")
    private Boolean isSearch;

    @Schema(description = "图标")
    private String icon;

    @Schema(description = "排序号")
    private Integer orderIndex;

    /**
     * Default selection is set separately for the app and PC clients; the flags are boxed
     * Booleans, so each may also be null.
     */
    @Schema(description = "app是否默认选中")
    private Boolean appDefault;

    @Schema(description = "pc是否默认选中")
    private Boolean pcDefault;
}
