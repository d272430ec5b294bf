/*
 * Relation between one table column and its enum dictionaries, with a display title, a sort order
 * and the resolved enum values.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.dictionary;

import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "表字段关联信息")
public class TableColumnRelationInfoDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "表名")
    private String tableName;

    @Schema(description = "字段名")
    private String columnName;

    @Schema(description = "字段标题")
    private String columnTitle;

    /**
     * Several dictionary ids can be joined in this one string with commas, for example "a,b";
     * splitting them is left to the code that uses it.
     */
    @Schema(description = "枚举字典id，多个逗号分隔")
    private String enumDictionaryId;

    @Schema(description = "排序")
    private Integer sort;

    /**
     * The resolved values, held apart from enumDictionaryId and not filled from it here.
     */
    @Schema(description = "枚举值")
    private List<CommonEnumValueItemDTO> enumList;
}
