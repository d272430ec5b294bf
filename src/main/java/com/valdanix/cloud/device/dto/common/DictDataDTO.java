/*
 * Key and value pair for data dictionary entries, built empty or through the two- and
 * three-argument constructors, with extend carrying any extra payload of any type.
 */
package com.valdanix.cloud.device.dto.common;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DictDataDTO {
	@Schema(description = "数据字典关联key")
	private String key;
	@Schema(description = "数据字典关联value")
	private String value;
	@Schema(description = "额外")
	private Object extend;
	
	public DictDataDTO() {}

	/**
	 * Leaves extend null.
	 */
	public DictDataDTO(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public DictDataDTO(String key, String value, Object extend) {
		this.key = key;
		this.value = value;
		this.extend = extend;
	}
}
