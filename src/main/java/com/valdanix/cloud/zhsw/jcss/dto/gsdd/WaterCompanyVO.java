/*
 * Carries a water company or plant as returned to callers, with the same fields as WaterCompanyDTO
 * except that it adds code and drops tenantId. Paired ids and display names are separate fields
 * and may be null on their own.
 */
package com.valdanix.cloud.zhsw.jcss.dto.gsdd;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "水司水厂")
public class WaterCompanyVO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "关联业务")
    private String relatedBusinessCode;

    @Schema(description = "部门id")
    private String deptId;

    @Schema(description = "部门")
    private String deptName;

    @Schema(description = "备注")
    private String remarks;

    @Schema(description = "类型")
    private String typeId;

    @Schema(description = "类型名称")
    private String typeName;

    @Schema(description = "照片")
    private String photoIds;

    @Schema(description = "简称")
    private String abbr;

    @Schema(description = "业务类型code")
    private String businessTypeCode;

    @Schema(description = "业务类型名称")
    private String businessTypeName;

    @Schema(description = "排序号")
    private Integer sortNum;
}
