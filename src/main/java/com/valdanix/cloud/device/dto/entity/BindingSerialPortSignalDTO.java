/*
 * Carries the request for binding serial port signal IDs to one device through one gateway, with
 * Lombok generating accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.entity;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 绑定关联的串口信号dto
 *
 */
@Data
public class BindingSerialPortSignalDTO {

	/**
	 * When the object is validated, null, empty or whitespace-only values and values longer than
	 * 50 characters are rejected.
	 */
	@Schema(description = "设备ID")
	@NotBlank
	@Size(max = 50)
	private String deviceId;

	@Schema(description = "网关ID")
	@NotBlank
	@Size(max = 50)
	private String gatewayId;

	/**
	 * Has no constraints, so null or an empty collection passes validation.
	 */
	@Schema(description = "串口信号")
	private Collection<String> serialPortSignalIds;

}
