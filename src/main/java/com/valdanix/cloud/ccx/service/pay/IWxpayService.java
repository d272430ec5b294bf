package com.valdanix.cloud.ccx.service.pay;

import com.valdanix.cloud.ccx.model.dto.weixin.WxpayOrderDTO;
import com.valdanix.cloud.ccx.model.dto.weixin.WxpayRefundDTO;

/**
 * Amounts on this interface are in yuan. The implementation converts them to fen for WeChat Pay
 * and back for refund results.
 */
public interface IWxpayService {
	
	/**
	 * Values for the tradeType argument of getWxpayOrder, sent unchanged as trade_type.
	 */
	public static final String TRADE_TYPE_JSAPI = "JSAPI";
	public static final String TRADE_TYPE_NATIVE = "NATIVE";
	public static final String TRADE_TYPE_APP = "APP";
	public static final String TRADE_TYPE_MWEB = "MWEB";
	

  /**
   * 处理支付成功的业务逻辑
   * @param payResultInfo 微信返回的支付结果信息
   * @return
 * @throws Exception 
   */
  String handlePayNotifyResult( String payResultInfo ) throws Exception;
  
  /**
   * 处理退款成功的业务逻辑
   * @param refundResultInfo 微信返回的退款结果信息
   * @return
 * @throws Exception 
   */
  String handleRefundNotifyResult( String refundResultInfo ) throws Exception;
  
  /**
   * 生成微信下单参数
   * 
   * @param tradeNo 商户交易号，即微信回调时返回的 out_trade_no
   * @param orderNo 订单号，即微信回调时返回的 attach
   * @param totalFee 支付金额，单位：元
   * @param tradeType 交易类型:JSAPI-JSAPI支付,NATIVE-Native支付,APP-app支付,
   * @param openid 用户标识
   * @param timeExpire 失效时间，单位：分钟
   * @param weixinMpAppid 
   * @param partenerKey
   * @param mchId
   * @return
   */
  WxpayOrderDTO getWxpayOrder( String tradeNo, String orderNo, double totalFee , String tradeType, String openid, Integer timeExpire,
	  String weixinMpAppid, String partenerKey, String mchId );
  
  /**
   * 退款: 使用默认配置 
   * 
   * @param orderNo 商户交易号，即微信回调时返回的 out_trade_no
   * @param refundNo 退款单号
   * @param totalFee 总价，单位：元
   * @param refundFee 退款金额，单位：元
   * @return
   */
  WxpayRefundDTO refund(String orderNo, String refundNo, double totalFee, double refundFee);
  
  /**
   * 退款: 指定字段
   * @param orderNo
   * @param refundNo
   * @param totalFee
   * @param refundFee
   * @param weixinMpAppid
   * @param mchId
   * @param partenerKey
   * @param certPath
   * @return
   */
  WxpayRefundDTO refund(String orderNo, String refundNo, double totalFee, double refundFee, 
		  String weixinMpAppid, String mchId, String partenerKey, String certPath);

}
