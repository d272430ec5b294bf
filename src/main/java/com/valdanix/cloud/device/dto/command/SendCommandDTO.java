/*
 * Carries a command for a list of devices with protocol type, key, send time and free-form
 * parameters; no field is validated.
 */
package com.valdanix.cloud.device.dto.command;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class SendCommandDTO {

	@Schema(description ="设备IDS")
	private List<String> deviceIds;


	@Schema(description ="协议类型")
	private  String protocolType;


	@Schema(description ="指定对应key")
	private String commandKey;


	/**
	 * Read and written with second precision in the GMT+8 zone, not the server's zone.
	 */
	@Schema(description ="绑定开始时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date sendTime;

	@Schema(description ="需要的参数")

	private Map<String,Object> paramMap;



}
