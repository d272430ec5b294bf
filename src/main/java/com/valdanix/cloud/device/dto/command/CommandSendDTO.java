/*
 * Carries a command-send request for bean validation; tenant and user fields have no constraints
 * and may stay null.
 */
package com.valdanix.cloud.device.dto.command;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import java.util.Map;
import java.util.Set;

import lombok.Data;

/**
 * <p>
 * ClassName: CommandSendDTO
 * </p>
 * <p>
 * 指令下发包装对象
 * </p>
 */
@Data
public class CommandSendDTO {

	/**
	 * 租户ID
	 */
	private String tenantId;

	/**
	 * 操作用户
	 */
	private String userId;


	@Schema(description ="设备ID集合")
	@NotEmpty
	private Set<String> deviceIds;

	@Schema(description ="指令编码")
	@NotBlank
	private String commandKey;

	@Schema(description = "参数值")
	private Map<String, Object> paramMap;


}
