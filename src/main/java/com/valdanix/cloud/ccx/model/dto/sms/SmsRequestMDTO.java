/*
 * Send request for several recipients: the same fields as SmsRequestDTO, but tel is a list.
 */
package com.valdanix.cloud.ccx.model.dto.sms;

import java.util.List;

import lombok.Data;

/**
 * 短信发送请求(多个号码)
 */
@Data
public class SmsRequestMDTO {

	private List<SmsTelDTO> tel;
	private String type;
	private String msg;
	private String sig;
}
