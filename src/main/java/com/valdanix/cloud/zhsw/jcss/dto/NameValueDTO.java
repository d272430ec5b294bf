/*
 * Carries a general name and value row with optional id, code, facility, parent, type and level
 * fields. Every field is a nullable wrapper or String, so a producer can fill only the fields it
 * needs.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "名称-值")
public class NameValueDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private String value;

    @Schema(description = "id")
    private String id;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "上级id")
    private String lid;

    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "等级")
    private Integer level;
}
