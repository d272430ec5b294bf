/*
 * A text message waiting to be sent: mobile number, message text and an int template type.
 */
package com.valdanix.cloud.ccx.model.dto.sms;

import lombok.Data;

/**
 * 待发短信
 */
@Data
public class SmsMessageDTO {

	private String mobile;
	private String msg;
	private int templateType;
}
