/*
 * Record of one sent message: phone, text, template and channel type, outcome, sid, fee and
 * creation time. The numbers are boxed, so any of them may be null.
 */
package com.valdanix.cloud.ccx.model.dto.sms;

import java.util.Date;

import lombok.Data;

/**
 * 短信发送记录
 */
@Data
public class SmsRecordDTO {

	private String phone;
	private String msg;
	private Integer templateType;
	/** 1-短信 */
	private Integer smsType;
	/** 发送结果, 0 成功 */
	private Integer result;
	private String sid;
	private Integer fee;
	private Date createTime;
}
