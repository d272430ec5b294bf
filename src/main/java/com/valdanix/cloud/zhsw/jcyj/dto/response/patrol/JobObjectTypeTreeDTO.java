/*
 * Holds one node of a work-object type tree, and children nests the same type, so a whole tree
 * serializes recursively from its root.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 作业对象类型树
 */
@Data
@Schema(description = "作业对象类型树")
public class JobObjectTypeTreeDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "类型")
    private Integer type;

    /**
     * A leaf node may carry null or an empty list here, since nothing in this class fills it.
     */
    @Schema(description = "下级")
    private List<JobObjectTypeTreeDTO> children;
}
