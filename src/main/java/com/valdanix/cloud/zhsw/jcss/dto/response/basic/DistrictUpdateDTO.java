/*
 * Carries the fields for updating a district, including its boundary as WKT text and the parent
 * index that places it in the hierarchy.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;


import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "片区更新")
public class DistrictUpdateDTO {

    @Schema(description = "片区id")
    private String id;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "片区名称")
    private String name;

    @Schema(description = "片区类型")
    private Integer type;

    /**
     * Kept as WKT text, and no geometry is parsed here.
     */
    @Schema(description = "片区范围(WKT)")
    private String polygon;

    @Schema(description = "父级id索引")
    private String parentIndex;

    @Schema(description = "基础设施id")
    private String facilityId;
}
