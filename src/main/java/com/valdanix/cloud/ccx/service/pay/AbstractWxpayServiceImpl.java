/*
 * Places WeChat Pay orders, handles WeChat's pay and refund notifications, and submits refunds,
 * for a payment-record type R. getWxpayOrder posts a signed XML unified order over HTTP, then
 * signs a second set of client-side payment parameters around the returned prepay id. The two
 * notify handlers parse the XML they receive. The pay handler checks its signature first; the
 * refund handler decrypts req_info first. Each then passes the fields to processPayOrder or
 * processRefundOrder, which subclasses supply. The merchant key comes from getPartenerKeyByMchid
 * for notifications but is passed in directly for ordering and refunds.
 */
package com.valdanix.cloud.ccx.service.pay;

import com.github.wxpay.sdk.CcxWxPayConfigImpl;
import com.github.wxpay.sdk.WXPay;
import com.github.wxpay.sdk.WXPayConfig;
import com.github.wxpay.sdk.WXPayUtil;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.config.CcxApplicationConfig;
import com.valdanix.cloud.ccx.model.BasePayRecordWeixin;
import com.valdanix.cloud.ccx.model.dto.weixin.WxpayOrderDTO;
import com.valdanix.cloud.ccx.model.dto.weixin.WxpayRefundDTO;
import com.valdanix.cloud.ccx.service.AbstractBaseSimpleServiceImpl;
import com.valdanix.cloud.ccx.util.Base64Util;
import com.valdanix.cloud.ccx.util.DateUtil;
import com.valdanix.cloud.ccx.util.EncryptUtil;
import com.valdanix.cloud.ccx.util.XmlUtil;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public abstract class AbstractWxpayServiceImpl<R extends BasePayRecordWeixin<?>> extends AbstractBaseSimpleServiceImpl<R> implements IWxpayService{

	@Autowired
	RestTemplate restTemplate;

	/**
	 * Host IP resolved once per class load and sent as spbill_create_ip by every instance; if the
	 * lookup throws, the exception is dropped and this stays null.
	 */
	private static String LOCAL_ADDRESS;
	static {
		try {
			LOCAL_ADDRESS = InetAddress.getLocalHost().getHostAddress().toString();
		} catch (Exception e) {
		} 
	}

	/**
	 * Called only after the signature is verified and both return_code and result_code are
	 * SUCCESS. Exceptions thrown here are logged and the notifier is answered FAIL.
	 */
	public abstract void processPayOrder(Map<String, String> resultMap);
	/**
	 * Receives the fields decrypted from req_info, not the outer notification fields; an exception
	 * thrown here makes the handler answer FAIL.
	 */
	public abstract void processRefundOrder(Map<String, String> dataMap);

	/**
	 * 根据商家号获取Key
	 */
	public String getPartenerKeyByMchid(String mchid) {
		// Returns the same configured key for any merchant id, including null; a subclass serving
		// several merchants can override this.
		return CcxApplicationConfig.WEIXIN_PAY_PARTENER_KEY;
	}

	@Override
	public String handlePayNotifyResult(String payResultInfo) throws Exception{

		// 解析出XML结果成Map
		TreeMap<String, String> resutMap = XmlUtil.parseXML2Map(payResultInfo);
		// 根据商家号获取key
		String mchid = (String) resutMap.get("mch_id");
		String key = getPartenerKeyByMchid(mchid);

		// 本地生成签名
		String localSign = WXPayUtil.generateSignature(resutMap, key);
		// 微信返回的签名
		String wxsign = (String) resutMap.get("sign");
		// MessageDigest.isEqual compares every byte rather than stopping at the first difference,
		// and a missing sign counts as a failed check instead of throwing.
		boolean verifySign = wxsign != null && MessageDigest.isEqual(
				localSign.getBytes(StandardCharsets.UTF_8), wxsign.getBytes(StandardCharsets.UTF_8));

		// 验证签名失败 则退出
		if (!verifySign) {
			// Returned as the reply body; it is neither SUCCESS nor FAIL.
			return "fail to verify sign.";
		}

		// 否则验证支付结果
		String return_code = (String) resutMap.get( "return_code" );
		String result_code = (String) resutMap.get("result_code");
		// The literal goes first, so a missing return_code or result_code counts as not successful
		// rather than throwing.
		if ("SUCCESS".equals(return_code) && "SUCCESS".equals(result_code)) {
			try {
				processPayOrder(resutMap);
			} catch(Exception e) {
				log.error(e.getMessage(), e);
				return "FAIL";
			}
		} else {
			// 处理微信通知失败
			log.info("handle weixin pay notify result failed. [payResultInfo={}]", payResultInfo);
		} 
		// Every verified notification gets SUCCESS, whether or not the payment succeeded, unless
		// processPayOrder threw.
		return "SUCCESS";
	}


	@Override
	public String handleRefundNotifyResult(String payResultInfo) throws Exception {

		// 解析出XML结果成Map
		TreeMap<String, String> resutMap = XmlUtil.parseXML2Map(payResultInfo);

		// 根据商家号获取Key
		String mchid = (String) resutMap.get("mch_id");
		String key = getPartenerKeyByMchid(mchid);
		// The AES key is the lowercased MD5 string of the merchant key, used through its bytes.
		String md5Key = EncryptUtil.MD5(key).toLowerCase();

		String reqInfoSource = (String) resutMap.get("req_info");
		// req_info is Base64 text; if the field is absent, getBytes throws and the exception
		// leaves this method.
		byte[] reqInfo = Base64Util.decode(reqInfoSource.getBytes());
		byte[] results = EncryptUtil.aesDecrypt(md5Key.getBytes(), reqInfo);
		// A null or empty decryption result skips processRefundOrder and still answers SUCCESS.
		if( null != results && results.length > 0) {
			String data = new String(results, "UTF-8");
			TreeMap<String, String> dataMap = XmlUtil.parseXML2Map(data);
			try {
				processRefundOrder(dataMap);
			} catch(Exception e) {
				log.error(e.getMessage(), e);
				return "FAIL";
			}
		}
		return "SUCCESS";
	}

	@Override
	public WxpayOrderDTO getWxpayOrder(String tradeNo, String orderNo, double totalFee, 
			String tradeType,String openid, Integer timeExpire, String weixinMpAppid,
			String partenerKey, String mchId) {

		WxpayOrderDTO dto = new WxpayOrderDTO();
		try {

			Map<String, String> paraMap = Maps.newHashMap();
			paraMap.put("appid", weixinMpAppid);//应用ID
			paraMap.put("attach", orderNo);//附加数据，在查询API和支付通知中原样返回
			paraMap.put("body", "订单号：" + orderNo);//商品或支付单简要描述
			paraMap.put("mch_id", mchId);//商户号
			paraMap.put("nonce_str", WXPayUtil.generateNonceStr());//随机字符串
			paraMap.put("openid", openid);//用户标识
			paraMap.put("out_trade_no", tradeNo);//商户交易号
			paraMap.put("spbill_create_ip", LOCAL_ADDRESS);//终端IP
			// Yuan to fen, rounded to the nearest fen, for example 12.5 gives "1250".
			paraMap.put("total_fee", String.valueOf(Math.round(totalFee * 100)));//支付金额，单位：分
			paraMap.put("trade_type", tradeType);//JSAPI-JSAPI支付,NATIVE-Native支付,APP-app支付,必填	
			paraMap.put("notify_url", CcxApplicationConfig.SERVER_URL + "/cloud/ccx/api/notify/pay/wxpayjs");//通知地址
			// A null timeExpire leaves time_expire out; otherwise it is now plus that many
			// minutes, so 30 at 10:00:00 gives 10:30:00, formatted as yyyyMMddHHmmss in the JVM's
			// default time zone.
			if( null != timeExpire) {
				Calendar calendar = Calendar.getInstance();
				calendar.add(Calendar.MINUTE, timeExpire);
				try {
					System.out.println("time_expire: " + DateUtil.formatDate(calendar.getTime(), "yyyyMMddHHmmss"));
					paraMap.put("time_expire", DateUtil.formatDate(calendar.getTime(), "yyyyMMddHHmmss"));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}

			// Added after every other field so the signature covers them all.
			paraMap.put("sign", WXPayUtil.generateSignature(paraMap, partenerKey));//签名

			String url = "https://api.mch.weixin.qq.com/pay/unifiedorder";
			String xml = ArrayToXml(paraMap);

			HttpEntity<String> requestEntity = new HttpEntity<String>(xml);

			ResponseEntity<String> response = restTemplate.postForEntity(url, requestEntity, String.class);
			String xmlStr = response.getBody();
			if (log.isDebugEnabled()) {
				log.debug("wxpay response: " + xmlStr);
			}
			String prepay_id = "";
			String code_url = "";
			// A cheap substring test before parsing; if the body has no SUCCESS anywhere,
			// prepay_id and code_url stay empty and the DTO below is still built from them.
			if (xmlStr.indexOf("SUCCESS") != -1) {
				Map<String, String> map = WXPayUtil.xmlToMap(xmlStr);
				// Either code not being SUCCESS returns null, as does any Throwable caught at the
				// end.
				if (!"SUCCESS".equals(map.get("return_code")) || !"SUCCESS".equals(map.get("result_code"))) {
					log.error("wxpay unifiedorder failed: " + xmlStr);
					return null;
				}

				prepay_id = (String) map.get("prepay_id");
				code_url = (String) map.get("code_url");
			}

			// A second signature for the client-side payment call, with a fresh nonce, a timestamp
			// in seconds rather than milliseconds, camelCase keys and the prepay id inside
			// package.
			String payNonceStr = WXPayUtil.generateNonceStr();
			String payTimestamp = Long.toString(System.currentTimeMillis() / 1000);
			Map<String, String> payMap = Maps.newHashMap();//生成签名
			payMap.put("appId", weixinMpAppid);
			payMap.put("timeStamp", payTimestamp);
			payMap.put("nonceStr", payNonceStr);
			payMap.put("signType", "MD5");
			payMap.put("package", "prepay_id=" + prepay_id);
			String paySign = WXPayUtil.generateSignature(payMap, partenerKey);

			// These DTO fields copy payMap exactly, so the client can pass them on unchanged and
			// paySign still matches.
			dto.setAppId(weixinMpAppid);
			dto.setNonceStr(payNonceStr);
			dto.setSignType("MD5");
			dto.setPaySign(paySign);
			dto.setTimeStamp(payTimestamp);
			dto.setWxPackage("prepay_id=" + prepay_id);
			dto.setCodeUrl(code_url);

			return dto;
		} catch (Throwable e) {
			log.error( e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Builds a flat document with one element per entry, in the map's iteration order, values
	 * appended as they are; an empty map gives just the xml wrapper.
	 */
	public String ArrayToXml(Map<String, String> arr)
	{
		StringBuilder xml = new StringBuilder();
		xml.append("<xml>");

		Iterator<Map.Entry<String, String>> iter = arr.entrySet().iterator(); 
		while (iter.hasNext()) { 
			Map.Entry<String,String> entry = (Map.Entry<String,String>) iter.next(); 
			String key = entry.getKey(); 
			String val = entry.getValue(); 

			xml.append("<");
			xml.append(key);
			xml.append(">");
			xml.append(val);
			xml.append("</");
			xml.append(key);
			xml.append(">");
		}

		xml.append("</xml>");
		return xml.toString();
	}

	/**
	 * Copies the notification's string fields onto the record; a key that is absent sets that
	 * field to null.
	 */
	protected void setupPayRecordParam( R record , Map<String,String> wexinResponse ) {
		record.setAppid( wexinResponse.get( "appid" ));
		record.setAttach( wexinResponse.get( "attach" ));
		record.setBankType( wexinResponse.get( "bank_type" ));
		record.setCashFeeType( wexinResponse.get( "cash_fee_type" ));
		record.setDeviceInfo( wexinResponse.get( "device_info" ));
		record.setErrCode( wexinResponse.get( "err_code" ));
		record.setErrCodeDes( wexinResponse.get( "err_code_des" ));
		record.setFeeType( wexinResponse.get( "fee_type" ));
		record.setIsSubscribe( wexinResponse.get( "is_subscribe" ));
		record.setMchId( wexinResponse.get( "mch_id" ));
		record.setNonceStr( wexinResponse.get( "nonce_str" ));
		record.setOpenid( wexinResponse.get( "openid" ));
		record.setOutTradeNo( wexinResponse.get( "out_trade_no" ));
		record.setResultCode( wexinResponse.get( "result_code" ));
		record.setSign( wexinResponse.get( "sign" ));
		record.setTimeEnd( wexinResponse.get( "time_end" ));
		record.setTradeType( wexinResponse.get( "trade_type" ));
		record.setTransactionId( wexinResponse.get( "transaction_id" ));
		// The four amounts are integers in fen. A non-numeric value is logged, and that field and
		// the amount fields after it are left unset; those already set are kept.
		try{
			if( wexinResponse.containsKey("total_fee")) {
				record.setTotalFee( Integer.valueOf( wexinResponse.get( "total_fee" ) ));
			}
			if( wexinResponse.containsKey("coupon_count")) {
				record.setCouponCount( Integer.valueOf( wexinResponse.get( "coupon_count" ) ));
			}
			if( wexinResponse.containsKey("coupon_fee")) {
				record.setCouponFee( Integer.valueOf( wexinResponse.get( "coupon_fee" ) ));
			}
			if( wexinResponse.containsKey("cash_fee")) {
				record.setCashFee( Integer.valueOf( wexinResponse.get( "cash_fee" ) ));
			}
		} catch(Exception e) {
			log.error(e.getMessage(),e);
		}


	}


	@Override
	public WxpayRefundDTO refund(String orderNo, String refundNo, double totalFee, double refundFee) {
		// Delegates with the application-wide appid, merchant id, key and certificate path.
		return refund(orderNo, refundNo, totalFee, refundFee, 
				CcxApplicationConfig.WEIXIN_MP_APPID, 
				CcxApplicationConfig.WEIXIN_PAY_MCHID, 
				CcxApplicationConfig.WEIXIN_PAY_PARTENER_KEY, 
				CcxApplicationConfig.WEIXIN_PAY_CERT_PATH);
	}

	@Override
	public WxpayRefundDTO refund(String orderNo, String refundNo, double totalFee, double refundFee, 
			String weixinMpAppid, String mchId, String partenerKey, String certPath){
		WxpayRefundDTO dto = new WxpayRefundDTO();
		try {
			// The certificate path goes into the SDK config because a refund is made over a
			// certificate-authenticated call.
			WXPayConfig config = new CcxWxPayConfigImpl(certPath, weixinMpAppid,
					mchId, partenerKey);

			Map<String,String> paraMap = Maps.newHashMap();
			paraMap.put( "appid", weixinMpAppid );
			paraMap.put( "mch_id", mchId );
			paraMap.put( "nonce_str", WXPayUtil.generateNonceStr());
			paraMap.put( "sign", WXPayUtil.generateSignature(paraMap, partenerKey));
			paraMap.put( "out_trade_no", orderNo);//商户交易号
			paraMap.put( "out_refund_no", refundNo);//退款单号
			// Yuan to fen with rounding, as in getWxpayOrder.
			paraMap.put( "total_fee", String.valueOf(Math.round(totalFee * 100)));//支付金额，单位：分
			paraMap.put( "refund_fee", String.valueOf(Math.round(refundFee * 100)));//退款总金额,单位为分,可以做部分退款

			paraMap.put( "notify_url", CcxApplicationConfig.SERVER_URL + "/cloud/ccx/api/notify/pay/wxRefund");//通知地址

			WXPay wxpay = new WXPay(config);
			Map<String, String> result = wxpay.refund(paraMap);
			dto.setReturnCode(result.get("return_code"));
			dto.setReturnMsg(result.get("return_msg"));
			// Detail fields are copied only when return_code is SUCCESS; otherwise the DTO holds
			// just the code and message.
			if( "SUCCESS".equals( dto.getReturnCode())) {
				dto.setAppid(result.get("appid"));
				dto.setMchId(result.get("mch_id") );
				dto.setNonceStr(result.get("nonce_str") );
				dto.setSign(result.get("sign") );
				dto.setTransactionId(result.get("transaction_id") );
				dto.setOutTradeNo(result.get("out_trade_no") );
				dto.setOutRefundNo(result.get("out_refund_no") );
				dto.setRefundId(result.get("refund_id") );
				// Fen are converted back to yuan, so "1250" gives 12.5; a missing fee makes
				// Double.valueOf throw, which the catch below logs.
				dto.setRefundFee(Double.valueOf(result.get("refund_fee"))/100 );
				dto.setTotalFee(Double.valueOf(result.get("total_fee"))/100 );
			}
		} catch(Exception e) {
			log.error(e.getMessage(), e);
		}
		// Always returns the DTO, never null, even after an exception; it then holds whatever was
		// set before the failure.
		return dto;
	}
}
