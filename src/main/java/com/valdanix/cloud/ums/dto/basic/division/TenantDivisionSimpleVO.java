/*
 * Describes a tenant division as returned to clients: hierarchy links (parentId, isRoot,
 * parentName), naming (name, abbr, fullName), level as both number and text, and geography
 * (lngLats, boundary, area). It extends the tenant-aware base DTO but compares only its own
 * fields.
 */
package com.valdanix.cloud.ums.dto.basic.division;

import com.alibaba.fastjson.support.geo.Geometry;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * With callSuper = false, two instances whose own fields match are equal even if their inherited
 * base fields differ, such as a different tenant.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TenantDivisionSimpleVO extends AbstractBaseTenantDTO {

    @Schema(description = "父级ID")
    private String parentId;

    /**
     * Typed as String rather than Boolean, so callers must compare text values.
     */
    @Schema(description = "是否根节点")
    private String isRoot;

    @Schema(description = "行政级别")
    private Integer level;

    @Schema(description = "通用编号")
    private String commonCode;

    @Schema(description = "区划名称")
    private String name;

    @Schema(description = "简称")
    private String abbr;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "排序号")
    private Integer orderIndex;

    /**
     * Kept as plain text, unlike boundary, which is parsed into a fastjson Geometry object.
     */
    @Schema(description = "行政区划中心点")
    private String lngLats;

    @Schema(description = "行政区划边界，GeoJson格式")
    private Geometry boundary;

    @Schema(description = "父级名称")
    private String parentName;

    @Schema(description = "父级名称全称")
    private String parentFullName;

    @Schema(description = "区划全称")
    private String fullName;

    @Schema(description = "行政级别的文本描述")
    private String levelText;

    /**
     * BigDecimal keeps exact square-metre values without floating-point rounding.
     */
    @Schema(description = "面积(单位:平方米)")
    private BigDecimal area;

    @Schema(description = "人口")
    private Integer population;


}
