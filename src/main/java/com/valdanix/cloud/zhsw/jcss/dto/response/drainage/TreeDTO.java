/*
 * Recursive tree node carrying an id, name, facility id, sort order and count.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "排水户树")
public class TreeDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "排序")
    private Integer orderIndex;

    @Schema(description = "数量")
    private Integer count;

    /**
     * Lombok's equals, hashCode and toString recurse through this list, so a cycle overflows the
     * stack.
     */
    @Schema(description = "下级")
    private List<TreeDTO> children;
}
