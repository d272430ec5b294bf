/*
 * A phone number split into a country code and a local number, with both an empty constructor and
 * an all-arguments constructor.
 */
package com.valdanix.cloud.ccx.model.dto.sms;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 短信号码: 国家码与手机号
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SmsTelDTO {

	private String nationcode;
	private String phone;
}
