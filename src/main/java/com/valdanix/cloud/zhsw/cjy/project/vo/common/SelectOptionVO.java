/*
 * A dropdown option, pairing a code in key with a display name in value.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.common;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 下拉选项
 */
@Data
@Schema(description = "下拉选项")
public class SelectOptionVO {

    @Schema(description = "编码")
    private String key;

    @Schema(description = "名称")
    private String value;
}
