/*
 * Builds the fixed two-field XML reply with return_code and return_msg, each value placed inside a
 * CDATA section without escaping.
 */
package com.valdanix.cloud.ccx.util;

/**
 * 微信支付工具
 */
public class WeiXinPayUtil {

	/**
	 * 回应微信支付/退款通知的 XML
	 */
	public static String generateReplyNotifyXml(String returnCode, String returnMsg) {
		return "<xml><return_code><![CDATA[" + returnCode + "]]></return_code><return_msg><![CDATA[" + returnMsg
				+ "]]></return_msg></xml>";
	}
}
