/*
 * Lightweight factor description carrying id, name and unit strings, with Lombok-generated
 * accessors and Swagger schema metadata.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * <p>
 * 简单因子DTO
 * </p>
 */
@Data
@Schema(description = "简单因子dto")
public class SimpleFactorDto {

	@Schema(description = "因子id")
	private String factorId;

	@Schema(description = "因子名称")
	private String factorName;
	
	@Schema(description = "因子名称")
	private String factorUnit;
}
