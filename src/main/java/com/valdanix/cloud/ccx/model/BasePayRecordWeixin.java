/*
 * Entity base that holds the fields of a WeChat Pay result notification. callSuper=false makes
 * equals and hashCode compare only the fields declared here, not inherited ones.
 */
package com.valdanix.cloud.ccx.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信支付结果记录, 字段取自微信支付结果通知. 金额单位为分.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BasePayRecordWeixin<T> extends BaseSimpleModel<T> {

	private String appid;
	private String attach;
	private String bankType;
	/**
	 * Amounts are integers in fen, so 1250 means 12.50 yuan.
	 */
	private Integer cashFee;
	private String cashFeeType;
	private Integer couponCount;
	private Integer couponFee;
	private String deviceInfo;
	private String errCode;
	private String errCodeDes;
	private String feeType;
	private String isSubscribe;
	private String mchId;
	private String nonceStr;
	private String openid;
	private String outTradeNo;
	private String resultCode;
	private String sign;
	private String timeEnd;
	private Integer totalFee;
	private String tradeType;
	private String transactionId;
}
