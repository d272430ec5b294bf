/*
 * WeChat refund result. Its amounts are doubles in yuan, unlike BasePayRecordWeixin's integer fen,
 * so 1 yuan is 1.0 here and 100 there.
 */
package com.valdanix.cloud.ccx.model.dto.weixin;

import lombok.Data;

/**
 * 微信退款结果, 金额单位为元
 */
@Data
public class WxpayRefundDTO {

	private String returnCode;
	private String returnMsg;
	private String appid;
	private String mchId;
	private String nonceStr;
	private String sign;
	private String transactionId;
	private String outTradeNo;
	private String outRefundNo;
	private String refundId;
	private double refundFee;
	private double totalFee;
}
