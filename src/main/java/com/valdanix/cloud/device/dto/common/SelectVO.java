/*
 * Option row for dropdowns; code is typed Object so keys of any type fit.
 */
package com.valdanix.cloud.device.dto.common;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 下拉选项（由枚举的 key/value 生成）
 */
@Data
public class SelectVO {
	@Schema(description = "编码")
	private Object code;
	@Schema(description = "名称")
	private String name;
	@Schema(description = "额外")
	private String extend;
}
