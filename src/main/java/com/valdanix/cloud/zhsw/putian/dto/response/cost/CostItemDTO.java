/*
 * One cost item in a hierarchy, found by id and code, linked upward through parentId, with its
 * depth kept in level.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cost;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 成本项
 */
@Data
public class CostItemDTO {
    @Schema(description = "ID")
    private String id;

    @Schema(description = "成本项编码")
    private String code;

    @Schema(description = "成本项名称")
    private String name;

    @Schema(description = "父级id")
    private String parentId;

    @Schema(description = "层级")
    private Integer level;
}
