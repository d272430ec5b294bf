/*
 * Holds filters for facility type categories by tenant, name, facility code or codes, level,
 * parent, parent path and sort.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "设施类型分类查询")
public class FacilityTypeCategoryQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "基础设施编码")
    private String facilityCode;

    @Schema(description = "基础设施编码集合")
    private List<String> facilityCodeList;

    /**
     * level is a String here, while DrainageEntityTypeQueryDTO uses an Integer level.
     */
    @Schema(description = "层级")
    private String level;

    @Schema(description = "父级id")
    private String parentId;

    @Schema(description = "级联关系")
    private String parentIdPath;

    @Schema(description = "排序")
    private Integer sort;
}
