/*
 * Front-end display setting keyed by tenant and code, with its value stored as text whatever the
 * Integer type says. Its equals and hashCode include the BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.config;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "前端展示配置")
public class FrontDisplayConfigDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "值")
    private String value;

    @Schema(description = "备注")
    private String remark;
}
