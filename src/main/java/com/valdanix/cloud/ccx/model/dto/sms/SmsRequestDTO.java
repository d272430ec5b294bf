/*
 * Send request for a single recipient: number, type, message text and sig.
 */
package com.valdanix.cloud.ccx.model.dto.sms;

import lombok.Data;

/**
 * 短信发送请求(单个号码)
 */
@Data
public class SmsRequestDTO {

	private SmsTelDTO tel;
	private String type;
	private String msg;
	private String sig;
}
