/*
 * Count of drainage entities for one type and category, with the type's id and name, a display
 * name and a sort order.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户类型数量统计")
public class DrainageEntityCountDTO {

    @Schema(description = "排水户类型id")
    private String drainageEntityTypeId;

    @Schema(description = "排水户类型名称")
    private String drainageEntityTypeName;

    @Schema(description = "类别id")
    private String categoryId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "排序")
    private Integer orderIndex;

    @Schema(description = "数量")
    private Integer count;
}
