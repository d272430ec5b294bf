/*
 * Save payload for one job object type node. parentId links the node to its parent, and fromType
 * together with the fromId list names its source.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 作业对象类型保存
 */
@Data
@Schema(description = "作业对象类型保存")
public class JobObjectTypeDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "类型 JobObjectTypeEnum")
    private Integer type;

    @Schema(description = "上级id")
    private String parentId;

    @Schema(description = "来源类型 JobObjectTypeInfoTypeEnum")
    private Integer fromType;

    /**
     * Despite the singular name, fromId is a list, so several source ids can be given for one
     * type.
     */
    @Schema(description = "来源ids")
    private List<String> fromId;
}
