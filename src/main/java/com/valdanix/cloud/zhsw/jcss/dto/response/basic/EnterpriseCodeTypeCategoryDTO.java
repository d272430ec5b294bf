/*
 * Carries one counted row of enterprise code statistics, pairing a code type with a question
 * category, each given as a code and a display name.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "企业赋码数量统计")
public class EnterpriseCodeTypeCategoryDTO {

    @Schema(description = "赋码类型 1-红码 2-黄码 3-绿码")
    private Integer codeType;
    @Schema(description = "赋码类型 1-红码 2-黄码 3-绿码")
    private String codeTypeName;

    @Schema(description = "问题分类编码 枚举案件来源配置，展示为小类")
    private String questionCategory;

    @Schema(description = "问题分类名称 枚举案件来源配置，展示为小类")
    private String questionCategoryName;

    /**
     * Boxed Long, so it stays null until a count is set.
     */
    @Schema(description = "数量")
    private Long count;
}
