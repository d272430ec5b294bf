/*
 * Carries the fields for creating or editing a drainage-entity type, and Lombok @Data generates
 * its accessors, equals, hashCode and toString. The parentId and level fields place each type
 * within a hierarchy of types.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "排水户类型新增修改")
public class DrainageEntityTypeSaveDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "层级")
    private Integer level;

    @Schema(description = "父级id")
    private String parentId;

    @Schema(description = "排序")
    private Integer orderIndex;

    @Schema(description = "备注")
    private String remark;

    /**
     * Holds the extension-field settings as a list of ExtendFieldDTO objects, not as raw JSON
     * text.
     */
    @Schema(description = "字段配置")
    private List<ExtendFieldDTO> fieldJson;
}
