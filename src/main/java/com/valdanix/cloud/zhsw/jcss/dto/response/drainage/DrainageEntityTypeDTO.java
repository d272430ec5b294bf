/*
 * Node of a drainage entity type tree, holding a code, a level, a parent, a sort order, extra
 * field settings and a count of entities.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水户类型")
public class DrainageEntityTypeDTO extends BaseDTO {

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "层级")
    private Integer level;

    /**
     * parentId and child both describe the tree, and nothing here keeps them consistent.
     */
    @Schema(description = "父级id")
    private String parentId;

    @Schema(description = "排序")
    private Integer orderIndex;

    @Schema(description = "备注")
    private String remark;

    /**
     * The extra field definitions for this type, each an ExtendFieldDTO.
     */
    @Schema(description = "字段配置")
    private List<ExtendFieldDTO> fieldJson;

    @Schema(description = "排水户数量")
    private Integer drainageCount;

    /**
     * Children use this same type, so the nesting depth is not limited by the class.
     */
    @Schema(description = "下级")
    private List<DrainageEntityTypeDTO> child;
}
