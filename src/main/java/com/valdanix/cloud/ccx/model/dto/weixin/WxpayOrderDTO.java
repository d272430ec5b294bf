/*
 * Parameters a client needs to start a WeChat payment. The field is named wxPackage because
 * package is a reserved word in Java.
 */
package com.valdanix.cloud.ccx.model.dto.weixin;

import lombok.Data;

/**
 * 微信支付下单结果, 即客户端调起支付所需的参数
 */
@Data
public class WxpayOrderDTO {

	private String appId;
	private String timeStamp;
	private String nonceStr;
	/** prepay_id=... */
	private String wxPackage;
	private String signType;
	private String paySign;
	/** NATIVE 支付的二维码链接 */
	private String codeUrl;
}
